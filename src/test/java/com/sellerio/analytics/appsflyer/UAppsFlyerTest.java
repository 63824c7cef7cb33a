/*
 * Drives UAppsFlyer through processParcel JSON and checks what reaches the SDK: events and link
 * requests caught by the SdkRecorders shadows, SDK properties, and the push-token lines the SDK
 * logs. setUp resets the wrapper's init flag, held token and link callback and empties the
 * recorders before starting the game. Each test therefore begins uninitialised, with nothing
 * recorded.
 */
package com.sellerio.analytics.appsflyer;

import com.sellerio.SdkRecorders;
import com.appsflyer.AppsFlyerProperties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static com.sellerio.TestSupport.answers;
import static com.sellerio.TestSupport.logs;
import static com.sellerio.TestSupport.runUntil;
import static com.sellerio.TestSupport.setStatic;
import static com.sellerio.TestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SdkRecorders.AppsFlyer.class, SdkRecorders.Firebase.class, SdkRecorders.InviteLinks.class})
public class UAppsFlyerTest {
    // The tag the AppsFlyer SDK logs under; tokensSent reads it.
    private static final String SDK_TAG = "AppsFlyer_5.4.3";

    @Before
    public void setUp() throws Exception {
        setStatic(UAppsFlyer.class, "isInitDone", false);
        setStatic(UAppsFlyer.class, "lastPushToken", null);
        setStatic(UAppsFlyer.class, "urlCallback", -1);
        SdkRecorders.events.clear();
        SdkRecorders.linkRequests.clear();
        startGame();
    }

    private static void send(String method, String arguments) throws Exception {
        UAppsFlyer.processParcel("{\"methodName\":\"" + method + "\",\"arguments\":" + arguments + "}");
    }

    private static long tokensSent(String token) {
        // Counts exact matches only, so a token sent twice gives 2 and an unsent one gives 0.
        return logs(SDK_TAG).stream().filter(("updateServerUninstallToken called with: " + token)::equals).count();
    }

    @Test
    public void initSetsUpTheSdkAndSendsAnEarlierPushTokenOnce() throws Exception {
        // A token that arrives before init is held. Init sends it, the repeated Init does not send
        // it again, and the later token is sent on arrival, each exactly once.
        UAppsFlyer.onNewPushToken("early");
        send("Init", "{\"appToken\":\"dev-key\",\"isDebug\":1,\"inviteTemplate\":\"AbCd\"}");
        send("Init", "{\"appToken\":\"dev-key\",\"isDebug\":1,\"inviteTemplate\":\"AbCd\"}");
        UAppsFlyer.onNewPushToken("late");

        AppsFlyerProperties properties = AppsFlyerProperties.getInstance();
        assertEquals("dev-key", properties.getString(AppsFlyerProperties.AF_KEY));
        assertEquals("AbCd", properties.getString(AppsFlyerProperties.ONELINK_ID));
        // isDebug 1 turns the SDK's logging on.
        assertTrue(properties.isEnableLog());
        assertEquals(1, tokensSent("early"));
        assertEquals(1, tokensSent("late"));
    }

    @Test
    public void eventsReachTheSdkWithTheirValues() throws Exception {
        // The type 3 entry and the non-object entry are left out, while the event is still sent
        // with level and mode.
        UAppsFlyer.processParcel("{\"methodName\":\"Event\",\"arguments\":{\"event\":\"level_start\"},\"data\":{\"list\":["
                + "{\"key\":\"level\",\"type\":1,\"value\":3},{\"key\":\"mode\",\"type\":2,\"value\":\"story\"},"
                + "{\"key\":\"skipped\",\"type\":3,\"value\":1},\"not an entry\"]}}");
        send("RealPayment", "{\"transaction\":\"t-1\",\"category\":\"gems\",\"price\":1.99,\"productId\":\"gems_100\",\"currency\":\"USD\"}");
        send("TutorialCompleted", "{}");
        send("LevelUp", "{\"level\":4}");
        send("InAppPurchase", "{\"productId\":\"hammer\",\"category\":\"boosters\",\"price\":50,\"quantity\":2,\"type\":\"coins\"}");

        // The shadow copies the values into a TreeMap, so keys appear sorted.
        assertEquals(Arrays.asList("level_start {level=3, mode=story}",
                "af_purchase {af_content_id=gems_100, af_content_type=gems, af_currency=USD, af_receipt_id=t-1, af_revenue=1.99}",
                "af_tutorial_completion {}",
                "af_level_achieved {af_level=4}",
                "af_spent_credits {af_content_id=hammer, af_content_type=boosters, af_price=50, af_quantity=2, af_virtual_currency_name=coins}"),
                SdkRecorders.events);
    }

    @Test
    public void anEventWithAMissingValueIsDropped() throws Exception {
        // An entry with no value drops the whole event, unlike a type 3 entry, which is only left
        // out.
        UAppsFlyer.processParcel("{\"methodName\":\"Event\",\"arguments\":{\"event\":\"level_start\"},"
                + "\"data\":{\"list\":[{\"key\":\"level\",\"type\":1}]}}");
        assertEquals(Collections.emptyList(), SdkRecorders.events);
    }

    @Test
    public void eachInviteLinkRequestGetsOneAnswer() throws Exception {
        send("CreateInviteLink", "{\"callback\":1,\"channel\":\"friends\",\"campaign\":\"spring\"}");
        send("CreateInviteLink", "{\"callback\":2,\"channel\":\"friends\",\"campaign\":\"summer\"}");
        // The second request answers the pending callback 1 at once with an empty url.
        assertEquals(Collections.singletonList("{\"url\":\"\"}"), answers(1));
        assertTrue(SdkRecorders.events.containsAll(Arrays.asList("link spring friends", "link summer friends")));

        // The first request's link arrives late, after the second request was made.
        SdkRecorders.linkRequests.get(0).onResponse("spring-link");
        // The late spring-link answers neither callback: 1 keeps its single answer and 2 gets only
        // its own link.
        SdkRecorders.linkRequests.get(1).onResponse("summer-link");
        assertEquals(1, answers(1).size());
        assertEquals(Collections.singletonList("{\"url\":\"summer-link\"}"), answers(2));
    }

    @Test
    public void crossPromotionIsTrackedWithItsCampaign() throws Exception {
        send("OpenCrossPromo", "{\"campaign\":\"spring\",\"androidPackage\":\"com.example.othergame\"}");
        // The event is recorded some time after the call, so the test polls for up to 20 s;
        // androidPackage does not appear among the values.
        runUntil(() -> !SdkRecorders.events.isEmpty());
        assertEquals(Collections.singletonList("af_cross_promotion {af_campaign=spring}"), SdkRecorders.events);
    }
}
