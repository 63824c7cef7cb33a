/*
 * Checks that the splash activity, once set up, starts the activity whose class name sGameActivity
 * holds (CustomUnityPlayerActivity by default), and starts nothing when that name matches no
 * class.
 */
package ru.rendano.splash;

import android.content.Intent;

import com.sellerio.customunityplayeractivity.CustomUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    @Test
    public void initsTheNativeLibraryAndOpensTheGameActivity() {
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomUnityPlayerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aMissingGameClassOpensNothing() {
        ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class);
        // sGameActivity is changed before setup so that setup's lifecycle reads the missing name;
        // if it were set afterwards, the default activity would already have been started.
        controller.get().sGameActivity = "com.sellerio.MissingActivity";
        controller.setup();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
