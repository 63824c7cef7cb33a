package com.sellerio;

import android.os.Looper;

import com.sellerio.customunityplayeractivity.CustomUnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: static state reset, the game activity, and what Unity and the SDKs received. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Resets a static field that a class keeps between calls. */
    public static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static CustomUnityPlayerActivity startGame() {
        return Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
    }

    /** The messages logged under a tag, such as a stand-in's. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    /** The data of each answer that Unity received for one callback id. */
    public static List<String> answers(int callback) {
        List<String> answers = new ArrayList<>();
        try {
            for (String message : logs("Unity")) {
                JSONObject json = new JSONObject(message.substring(message.indexOf(' ') + 1));
                if (json.getInt("callback") == callback) answers.add(json.get("data").toString());
            }
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        return answers;
    }

    public static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, 20 s at the most. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            runMainLooper();
            Thread.sleep(100);
        }
    }
}
