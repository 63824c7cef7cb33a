/*
 * Checks UKochava by the messages logged under the Kochava tag. One test runs Init, an event and a
 * payment after starting the game; the other sends a bad event with no game and no init.
 */
package com.sellerio.analytics.kochava;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static com.sellerio.TestSupport.logs;
import static com.sellerio.TestSupport.startGame;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UKochavaTest {
    @Test
    public void initEventAndPurchaseReachTheTracker() throws Exception {
        startGame();
        UKochava.processParcel("{\"methodName\":\"Init\",\"arguments\":{\"appToken\":\"guid\",\"isDebug\":1}}");
        UKochava.processParcel("{\"methodName\":\"Event\",\"arguments\":{\"event\":\"level_start\"},\"data\":{\"list\":["
                + "{\"key\":\"level\",\"type\":1,\"value\":3},{\"key\":\"mode\",\"type\":2,\"value\":\"story\"},{\"key\":\"skipped\",\"type\":3}]}}");
        UKochava.processParcel("{\"methodName\":\"RealPayment\",\"arguments\":{\"price\":1.99,\"productId\":\"gems_100\",\"currency\":\"USD\"}}");

        // The type 3 entry is left out, and the payment's productId is sent as name.
        assertEquals(Arrays.asList("configure appGuid=guid logLevel=4",
                "sendEvent type=0 {name=level_start, level=3, mode=story}",
                "sendEvent type=6 {price=1.99, name=gems_100, currency=USD}"), logs("Kochava"));
    }

    @Test
    public void anEventWithABadParameterIsDropped() throws Exception {
        UKochava.processParcel("{\"methodName\":\"Event\",\"arguments\":{\"event\":\"level_start\"},"
                + "\"data\":{\"list\":[{\"key\":\"level\",\"type\":1,\"value\":\"three\"}]}}");
        // A type 1 value given as text drops the event entirely.
        assertEquals(Collections.emptyList(), logs("Kochava"));
    }
}
