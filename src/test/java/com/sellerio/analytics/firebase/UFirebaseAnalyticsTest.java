/*
 * Sends Firebase parcels and parcels for other classes through AnalyticsUtilities, which routes by
 * className. The tests check the init status, the recorded Firebase events and the push-token
 * answers to Unity. setUp clears cached FirebaseApp and instance-id objects and the wrapper's
 * status and token state, so Init starts from scratch in each test.
 */
package com.sellerio.analytics.firebase;

import com.sellerio.SdkRecorders;
import com.sellerio.analytics.AnalyticsUtilities;
import com.sellerio.analytics.devtodev.UDevToDev;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static com.sellerio.TestSupport.answers;
import static com.sellerio.TestSupport.runUntil;
import static com.sellerio.TestSupport.setStatic;
import static com.sellerio.TestSupport.startGame;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SdkRecorders.AppsFlyer.class, SdkRecorders.Firebase.class, SdkRecorders.InviteLinks.class})
public class UFirebaseAnalyticsTest {
    @Before
    public void setUp() throws Exception {
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        setStatic(UFirebaseAnalytics.class, "initStatus", 0);
        setStatic(UFirebasePushToken.class, "pushCallback", -1);
        setStatic(UFirebasePushToken.class, "pushTokenReceived", false);
        SdkRecorders.events.clear();
        startGame();
    }

    @Test
    public void initThenEventReachFirebaseAndOtherClassesAreIgnored() throws Exception {
        // A parcel for another class leaves the Firebase status at 0; a successful Init sets it to
        // 2.
        AnalyticsUtilities.onUnityParcel("{\"className\":\"Kochava\",\"methodName\":\"Init\"}");
        assertEquals(0, UFirebaseAnalytics.getInitStatus());

        AnalyticsUtilities.onUnityParcel("{\"className\":\"Firebase\",\"methodName\":\"Init\"}");
        assertEquals(2, UFirebaseAnalytics.getInitStatus());
        // Init started the token lookup: let it end here.
        UFirebasePushToken.setPushCallback(9);
        // Polls for up to 20 s for the lookup's answer on callback 9.
        runUntil(() -> !answers(9).isEmpty());

        AnalyticsUtilities.onUnityParcel("{\"className\":\"Firebase\",\"methodName\":\"Event\",\"arguments\":{\"event\":\"level_start\"},"
                + "\"data\":{\"list\":[{\"key\":\"level\",\"type\":1,\"value\":3},{\"key\":\"mode\",\"type\":2,\"value\":\"story\"},"
                + "{\"key\":\"skipped\",\"type\":3,\"value\":1}]}}");
        // As with AppsFlyer, the type 3 entry is left out, and the shadow prints the values in key
        // order.
        assertEquals(Collections.singletonList("level_start {level=3, mode=story}"), SdkRecorders.events);
    }

    @Test
    public void thePushTokenAnswersOnceWhicheverOfIdAndLookupComesSecond() throws Exception {
        // A callback set through DevToDev gets nothing until the token lookup has ended.
        UDevToDev.processParcel("{\"methodName\":\"SetPushTokenCallback\",\"arguments\":{\"callback\":5}}");
        assertEquals(Collections.emptyList(), answers(5));

        // Without Google Play services the lookup fails: Unity gets no token.
        AnalyticsUtilities.onUnityParcel("{\"className\":\"Firebase\",\"methodName\":\"Init\"}");
        runUntil(() -> !answers(5).isEmpty());
        // The extra wait gives a second, late answer time to show up; exactly one must be there.
        Thread.sleep(500);
        assertEquals(Collections.singletonList("{}"), answers(5));

        // Once the lookup has ended, a newly set callback is answered at once with the same empty
        // result, and 5 is not answered again.
        UFirebasePushToken.setPushCallback(6);
        assertEquals(Collections.singletonList("{}"), answers(6));
        assertEquals(1, answers(5).size());
    }
}
