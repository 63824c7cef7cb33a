/*
 * Drives RewardedAds only through the JSON parcels Unity would send. It checks the static
 * availability flags and the answers Unity received, read per callback id from the Unity log. Some
 * tests call the AppLovin provider's listeners directly to play the SDK's hide, click or
 * failed-load events, then run the main looper so posted work finishes. setUp clears the statics
 * that the ad classes and the Firebase status keep, then starts the game activity.
 */
package com.sellerio.ads;

import com.sellerio.analytics.AnalyticsUtilities;
import com.sellerio.analytics.firebase.UFirebaseAnalytics;
import com.sellerio.customunityplayeractivity.CustomUnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static com.sellerio.TestSupport.answers;
import static com.sellerio.TestSupport.logs;
import static com.sellerio.TestSupport.runMainLooper;
import static com.sellerio.TestSupport.setStatic;
import static com.sellerio.TestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdsTest {
    private static final String TRUE = "{\"success\":true}";
    private static final String FALSE = "{\"success\":false}";

    @Before
    public void setUp() throws Exception {
        // Provider, flags and cached ads are cleared before the activity starts, so an ad or load
        // request left by one test cannot make the next one report availability.
        RewardedAds.provider = null;
        RewardedAds.isDebugMode = RewardedAds.isInit = false;
        RewardedAds.isRewardedLoadingInProgress = RewardedAds.isInterstitialLoadingInProgress = false;
        RewardedAds.isRewardedLoadRequested = RewardedAds.isInterstitialLoadRequested = false;
        setStatic(RewardedAds.class, "lastVideo", null);
        setStatic(RewardedAds.class, "lastInterstitial", null);
        setStatic(RewardedAds_AppLovin.class, "appLovin", null);
        // Status 1, which a failed Firebase init leaves, makes the IronSource init skip itself
        // (see the last test), so it is set back to 0.
        setStatic(UFirebaseAnalytics.class, "initStatus", 0);
        startGame();
    }

    /**
     * arguments goes in as raw JSON text, so loadRewarded with {} yields the parcel
     * {"methodName":"loadRewarded","arguments":{}}.
     */
    private static void send(String method, String arguments) throws Exception {
        RewardedAds.onUnityParcel("{\"methodName\":\"" + method + "\",\"arguments\":" + arguments + "}");
    }

    private static void initAppLovin() throws Exception {
        send("init", "{\"provider\":\"applovin\",\"id\":\"key\",\"rewardedUnit\":\"rewarded\",\"interstitialUnit\":\"interstitial\"}");
        runMainLooper();
    }

    private static void showVideo(int callback) throws Exception {
        // The click callback is the show callback plus 100, so showVideo(1) answers the show on 1
        // and a click on 101.
        send("showVideo", "{\"callback\":" + callback + ",\"videoClick\":" + (callback + 100) + "}");
    }

    private static void showInterstitial(int callback) throws Exception {
        send("showInterstitial", "{\"callback\":" + callback + ",\"videoClick\":" + (callback + 100) + "}");
    }

    /**
     * Loads asked for before any provider exists are kept: nothing is available right after the
     * requests, but after the AppLovin init and one more looper pass both ad kinds are.
     */
    @Test
    public void loadsAskedForBeforeInitAreReplayedByAppLovin() throws Exception {
        send("loadRewarded", "{}");
        send("loadInterstitial", "{}");
        assertFalse(RewardedAds.isVideoAvailable());
        assertFalse(RewardedAds.isInterstitialAvailable());

        initAppLovin();
        runMainLooper();

        assertTrue(RewardedAds.isVideoAvailable());
        assertTrue(RewardedAds.isInterstitialAvailable());
    }

    @Test
    public void aRewardedVideoAnswersTrueOnceAfterTheReward() throws Exception {
        initAppLovin();
        send("loadRewarded", "{}");
        runMainLooper();

        // The test plays no reward itself; the TRUE on 1 comes out of the looper pass.
        showVideo(1);
        // The reload that starts with the show fails while the ad is on screen.
        ((RewardedAds_AppLovin) RewardedAds.provider).new RewardedListener().onAdLoadFailed("rewarded", -1);
        runMainLooper();

        // Exactly one TRUE: the failed reload adds no second answer, and 101 stays empty because
        // no click was played.
        assertEquals(Collections.singletonList(TRUE), answers(1));
        assertEquals(Collections.emptyList(), answers(101));
    }

    @Test
    public void aShowBeforeInitOrWhileAnotherIsPendingAnswersFalseAtOnce() throws Exception {
        // Before init there is no provider, so the show is refused at once, with no looper pass.
        showVideo(1);
        assertEquals(Collections.singletonList(FALSE), answers(1));

        initAppLovin();
        send("loadRewarded", "{}");
        runMainLooper();
        showVideo(2);
        // Show 2 is still pending, so show 3 gets FALSE at once, while 2 has no answer until the
        // looper runs.
        showVideo(3);
        assertEquals(Collections.singletonList(FALSE), answers(3));
        assertEquals(Collections.emptyList(), answers(2));

        runMainLooper();
        assertEquals(Collections.singletonList(TRUE), answers(2));
    }

    @Test
    public void aRewardedAdClosedWithoutRewardAnswersFalseAfterTheDelay() throws Exception {
        initAppLovin();
        send("loadRewarded", "{}");
        runMainLooper();
        showVideo(1);

        ((RewardedAds_AppLovin) RewardedAds.provider).new RewardedListener().onAdHidden(null);
        // Hidden without a reward, the ad gets no answer yet.
        assertEquals(Collections.emptyList(), answers(1));
        // The 4.3 s sleep runs no looper pass, so the delayed FALSE must arrive within that time
        // without the main looper.
        Thread.sleep(4300);
        assertEquals(Collections.singletonList(FALSE), answers(1));
    }

    @Test
    public void anInterstitialFailsWithNothingLoadedAndSucceedsOnClose() throws Exception {
        initAppLovin();
        showInterstitial(1);
        runMainLooper();
        assertEquals(Collections.singletonList(FALSE), answers(1));

        // The failed show loaded the next one.
        showInterstitial(2);
        ((RewardedAds_AppLovin) RewardedAds.provider).new InterstitialListener().onAdClicked(null);
        // A click answers its click callback, here 102, at once; the show's own TRUE comes only
        // with the looper pass.
        assertEquals(Collections.singletonList(TRUE), answers(102));
        runMainLooper();
        assertEquals(Collections.singletonList(TRUE), answers(2));
    }

    @Test
    public void enableDebugTurnsOnTheProvidersDebugPaths() throws Exception {
        // Debug is on before either init, and the second init switches to IronSource, so the debug
        // calls of both providers show up under their log tags.
        send("enableDebug", "{}");
        initAppLovin();
        send("init", "{\"provider\":\"ironsource\",\"id\":\"key\"}");

        assertTrue(logs("AppLovinSdk").containsAll(Arrays.asList("setVerboseLogging true", "showMediationDebugger")));
        assertTrue(logs("IronSource").contains("validateIntegration " + CustomUnityPlayerActivity.lastActivity));
    }

    @Test
    public void ironSourceInitIsSkippedWhileFirebaseInitFailed() throws Exception {
        CustomUnityPlayerActivity game = CustomUnityPlayerActivity.lastActivity;
        // With no activity the Firebase init fails and leaves status 1; the activity is put back,
        // so only that status can stop the IronSource init.
        CustomUnityPlayerActivity.lastActivity = null;
        AnalyticsUtilities.onUnityParcel("{\"className\":\"Firebase\",\"methodName\":\"Init\"}");
        assertEquals(1, UFirebaseAnalytics.getInitStatus());
        CustomUnityPlayerActivity.lastActivity = game;

        send("init", "{\"provider\":\"ironsource\",\"id\":\"key\"}");
        runMainLooper();

        // The init was skipped: the flag is unset, no video is available and nothing is logged
        // under the IronSource tag.
        assertFalse(RewardedAds.isInit);
        assertFalse(RewardedAds.isVideoAvailable());
        assertEquals(Collections.emptyList(), logs("IronSource"));
    }
}
