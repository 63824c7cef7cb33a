/*
 * The start: runs the app under Robolectric and plays Unity's part. It launches the app as Android
 * does, opens the game activity that MyActivity starts, then makes each call of a calls file as
 * Unity's AndroidJavaClass.CallStatic would, one a line: <class> <static method> [<one string
 * argument, the rest of the line>]; lines with # are skipped. Every log line is printed, so each
 * message to Unity shows. Not a test: mvn -q test-compile exec:exec [-Dcalls=FILE]
 */
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

public class UnityStart {
    public static void main(String[] args) {
        // The app runs in Robolectric's own class loader: the file name reaches it as a property.
        System.setProperty("unity.calls", args[0]);
        Result result = new JUnitCore().run(App.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class App {
        @Test
        public void run() throws Exception {
            ShadowLog.stream = System.out;
            Application app = RuntimeEnvironment.getApplication();
            PackageManager pm = app.getPackageManager();
            // Android grants the manifest's permissions at install.
            shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);

            Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
            System.out.println("== start " + launch);
            Activity splash = start(launch).get();
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("== MyActivity opens " + next);
            ActivityController<? extends Activity> game = start(next);

            for (String line : Files.readAllLines(Paths.get(System.getProperty("unity.calls")))) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                call(line.split(" ", 3));
                runMainLooper(0);
            }
            System.out.println("== waiting for delayed results");
            runMainLooper(4500);
            System.out.println("== pause");
            game.pause();
        }

        private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(activity, intent).setup();
        }

        private static void call(String[] call) {
            System.out.println("== Unity calls " + String.join(" ", call));
            try {
                for (Method method : Class.forName(call[0]).getDeclaredMethods()) {
                    if (method.getName().equals(call[1]) && Modifier.isStatic(method.getModifiers())
                            && method.getParameterCount() == call.length - 2) {
                        method.setAccessible(true);
                        Object result = call.length > 2 ? method.invoke(null, call[2]) : method.invoke(null);
                        if (method.getReturnType() != void.class) System.out.println("== returns " + result);
                        return;
                    }
                }
                System.out.println("== no such static method");
            } catch (Throwable e) {
                System.out.println("== call failed: " + (e.getCause() != null ? e.getCause() : e));
            }
        }

        /** Runs what is due on the main looper, for at least the given time. */
        private static void runMainLooper(long millis) throws InterruptedException {
            long end = System.currentTimeMillis() + millis;
            do {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            } while (System.currentTimeMillis() < end);
        }
    }
}
