/*
 * Backs RewardedAds with the IronSource SDK, whose calls are static. init reads the app id and
 * stops when the Firebase status is 1. Otherwise it registers listeners, initialises the rewarded
 * and interstitial units on the last Unity activity and marks RewardedAds initialised.
 * Availability, show, interstitial load and lifecycle calls go straight to the SDK. The listeners
 * answer pending show requests: rewards and failures at once, closes after the 4000 ms delay.
 */
package com.sellerio.ads;

import android.util.Log;

import com.sellerio.analytics.firebase.UFirebaseAnalytics;
import com.sellerio.anrcheck.AnrCheck;
import com.sellerio.customunityplayeractivity.CustomUnityPlayerActivity;
import com.sellerio.utilities.SdkParcel;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedAds_IronSource  implements IRewardedAdsProvider {
    private static final String TAG = "UCoreSdk/Ads_IronSource";

    @Override
    public void init(SdkParcel parcel) {
        String appId=null;
        if(parcel.arguments!=null) appId=parcel.arguments.optString("id");
        // Returns without setting isInit when no id can be read or the Firebase check returns 1;
        // later loads are then only flagged and availability stays false.
        if(appId==null) return;
        int firebaseStatus = UFirebaseAnalytics.getInitStatus();
        if (firebaseStatus == 1) {
            Log.e(TAG, "Firebase is not available. Skip RewardedAds init");
            return;
        }
        AnrCheck.setMessage("IrnS.init");
        CustomUnityPlayerActivity context = CustomUnityPlayerActivity.lastActivity;
        IronSource.setConsent(true);
        // Each listener is registered before the init call for its ad unit.
        IronSource.setRewardedVideoListener(new VideoListener());
        IronSource.init(context, appId, IronSource.AD_UNIT.REWARDED_VIDEO);

        IronSource.setInterstitialListener(new InterstitialImplListener());
        IronSource.init(context, appId, IronSource.AD_UNIT.INTERSTITIAL );

        // Set right after the init calls, not in a completion callback; the pending load flags are
        // not read here.
        RewardedAds.isInit =true;
        if(RewardedAds.isDebugMode) IntegrationHelper.validateIntegration(context);
    }

    @Override
    public boolean unsafeIsInterstitialAvailable() {
        return IronSource.isInterstitialReady();
    }
    @Override
    public boolean unsafeIsRewardedAvailable() {
        return IronSource.isRewardedVideoAvailable();
    }

    @Override
    public void unsafeShowRewarded(){
        IronSource.showRewardedVideo();
    }
    public void unsafeShowInterstitial(){
        IronSource.showInterstitial();
    }

    @Override
    public void unsafeLoadInterstitial(){
        IronSource.loadInterstitial();
    }
    /**
     * Empty: a rewarded load request reaches no SDK call.
     */
    @Override
    public void unsafeLoadRewarded(){

    }

    /**
     * Lifecycle events go to the SDK with the last Unity activity.
     */
    @Override
    public void onResume() {
        IronSource.onResume(CustomUnityPlayerActivity.lastActivity);
    }

    @Override
    public void onPause() {
        IronSource.onPause(CustomUnityPlayerActivity.lastActivity);
    }

    /**
     * A close schedules false 4000 ms later and a reward sends true at once, so a reward reported
     * shortly after the close still answers true.
     */
    private static class VideoListener implements RewardedVideoListener {
        @Override
        public void onRewardedVideoAdOpened() {
        }

        @Override
        public void onRewardedVideoAdClosed() {
            RewardedAds.sendResultLater(false);
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean b) {
        }

        @Override
        public void onRewardedVideoAdStarted() {
        }

        @Override
        public void onRewardedVideoAdEnded() {
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            RewardedAds.sendVideoResult(true);
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
            Log.e(TAG, "onRewardedVideoAdShowFailed: "+ironSourceError);
            RewardedAds.sendVideoResult(false);
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
        }
    }

    private static class InterstitialImplListener implements InterstitialListener {
        @Override
        public void onInterstitialAdReady() {

        }

        /**
         * Clears the in-progress flag; a pending interstitial show is not answered here.
         */
        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            Log.e(TAG, "onInterstitialAdLoadFailed: "+ironSourceError);
            RewardedAds.isInterstitialLoadingInProgress =false;
        }

        @Override
        public void onInterstitialAdOpened() {

        }

        /**
         * Answers true after the 4000 ms delay rather than at once.
         */
        @Override
        public void onInterstitialAdClosed() {
            RewardedAds.sendInterstitialResultLater(true);
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            Log.e(TAG, "onInterstitialAdShowFailed: "+ironSourceError);
            RewardedAds.sendInterstitialResult(false);
        }

        @Override
        public void onInterstitialAdClicked() {
        }
    }

}
