/*
 * Checks that setting up the game activity stores it in lastActivity, and that once RewardedAds is
 * told through a Unity parcel to use ironsource, pausing then resuming the activity reaches the
 * ironSource stub with that same activity.
 */
package com.sellerio.customunityplayeractivity;

import com.sellerio.ads.RewardedAds;
import com.sellerio.analytics.firebase.UFirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.stream.Collectors;

import static com.sellerio.TestSupport.logs;
import static com.sellerio.TestSupport.setStatic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityPlayerActivityTest {
    @Test
    public void keepsItselfForTheBridgesAndHandsPauseAndResumeToTheAdProvider() throws Exception {
        // Both statics are reset so that values left by an earlier test can't change what setup
        // and init do.
        setStatic(UFirebaseAnalytics.class, "initStatus", 0);
        setStatic(RewardedAds.class, "provider", null);
        ActivityController<CustomUnityPlayerActivity> game = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup();
        assertSame(game.get(), CustomUnityPlayerActivity.lastActivity);

        RewardedAds.onUnityParcel("{\"methodName\":\"init\",\"arguments\":{\"provider\":\"ironsource\",\"id\":\"key\"}}");
        game.pause().resume();

        // Only log lines that start with "on" are kept, which drops init and the other calls, so
        // exactly these two lines must appear, in this order.
        assertEquals(Arrays.asList("onPause " + game.get(), "onResume " + game.get()),
                logs("IronSource").stream().filter(message -> message.startsWith("on")).collect(Collectors.toList()));
    }
}
