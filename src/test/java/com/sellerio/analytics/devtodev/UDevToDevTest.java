/*
 * Drives UDevToDev through processParcel JSON and checks its calls by the messages logged under
 * the DevToDev tag. setUp resets the init status, the user-data and push flags and the log, then
 * starts the game, whose intent appears in the push setup line.
 */
package com.sellerio.analytics.devtodev;

import com.sellerio.customunityplayeractivity.CustomUnityPlayerActivity;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

import static com.sellerio.TestSupport.logs;
import static com.sellerio.TestSupport.setStatic;
import static com.sellerio.TestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class UDevToDevTest {
    private static final String INITIALIZE = "{\"methodName\":\"Initialize\",\"arguments\":{\"appId\":\"app\",\"appSecret\":\"secret\"}}";
    private static final String USER_DATA = "{\"methodName\":\"InitialUserData\",\"arguments\":{\"userId\":\"u1\",\"newUserId\":\"u2\",\"level\":3}}";
    /**
     * A data list shared by the messages: level and mode carry values, while skipped has type 3
     * and none; send attaches it to every message.
     */
    private static final String LIST = "{\"list\":[{\"key\":\"level\",\"type\":1,\"value\":3},"
            + "{\"key\":\"mode\",\"type\":2,\"value\":\"story\"},{\"key\":\"skipped\",\"type\":3}]}";

    @Before
    public void setUp() throws Exception {
        setStatic(UDevToDev.class, "initStatus", 0);
        setStatic(UDevToDev.class, "userDataPresent", false);
        setStatic(UDevToDev.class, "pushInitFinished", false);
        ShadowLog.reset();
        startGame();
    }

    private static void send(String method, String arguments) throws JSONException {
        UDevToDev.processParcel("{\"methodName\":\"" + method + "\",\"arguments\":" + arguments + ",\"data\":" + LIST + "}");
    }

    private static String pushInit() {
        return "push init " + CustomUnityPlayerActivity.lastActivity.getIntent();
    }

    @Test
    public void pushIsSetUpOnceAfterInitAndUserDataInEitherOrder() throws Exception {
        // User data before init is applied but sets up no push. Init then sets push up because
        // user data is present, and the second user data does not repeat it.
        UDevToDev.processParcel(USER_DATA);
        UDevToDev.processParcel(INITIALIZE);
        UDevToDev.processParcel(USER_DATA);
        assertEquals(Arrays.asList("setUserId u1", "replaceUserId u1 -> u2", "setCurrentLevel 3",
                "setTrackingAvailability true", "init appId=app appSecret=secret", pushInit(),
                "setUserId u1", "replaceUserId u1 -> u2", "setCurrentLevel 3"), logs("DevToDev"));

        // Resets and takes the other order: push setup follows user data that comes after init.
        setUp();
        UDevToDev.processParcel(INITIALIZE);
        UDevToDev.processParcel(USER_DATA);
        assertEquals(pushInit(), logs("DevToDev").get(logs("DevToDev").size() - 1));
    }

    @Test
    public void aFailedInitStaysFailedAndSetsUpNoPush() throws Exception {
        // Initialize with no arguments fails. The later valid one adds no init line, and user data
        // then sets up no push.
        UDevToDev.processParcel("{\"methodName\":\"Initialize\"}");
        UDevToDev.processParcel(INITIALIZE);
        UDevToDev.processParcel(USER_DATA);
        assertEquals(Arrays.asList("setTrackingAvailability true", "setUserId u1", "replaceUserId u1 -> u2", "setCurrentLevel 3"),
                logs("DevToDev"));
    }

    @Test
    public void eventsReachDevToDevWithTheirParameters() throws Exception {
        send("CustomEvent", "{\"event\":\"level_start\"}");
        // A CustomEvent with no event name logs nothing.
        send("CustomEvent", "{}");
        send("SetUserData", "{\"key\":\"cheater\",\"type\":2,\"value\":\"no\"}");
        send("Tutorial", "{\"step\":2}");
        send("LevelUp", "{\"level\":4}");
        send("InAppPurchase", "{\"id\":\"hammer\",\"type\":\"booster\",\"amount\":2,\"price\":50,\"currency\":\"coins\"}");
        // A payment that names an event also logs a custom event carrying the data list.
        send("RealPayment", "{\"transaction\":\"t-1\",\"price\":1.99,\"productId\":\"gems_100\",\"currency\":\"USD\",\"event\":\"paid\"}");

        // skipped is left out, but the custom event is still sent.
        assertEquals(Arrays.asList("customEvent level_start {level=3, mode=story}", "setUserData cheater=no", "tutorialCompleted 2",
                "levelUp 4", "inAppPurchase hammer booster x2 50 coins", "realPayment t-1 1.99 gems_100 USD",
                "customEvent paid {level=3, mode=story}"), logs("DevToDev"));
    }

    @Test
    public void aLevelUpWithoutLevelThrowsAndSendsNothing() {
        // The missing level comes out of processParcel as a JSONException before any call is
        // logged.
        assertThrows(JSONException.class, () -> send("LevelUp", "{}"));
        assertEquals(Collections.emptyList(), logs("DevToDev"));
    }
}
