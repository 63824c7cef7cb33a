/*
 * Backs RewardedAds with the AppLovin MAX SDK. init creates the SDK once from the app id. When the
 * SDK reports ready, the callback marks RewardedAds initialised, builds one ad object for each
 * unit id given and runs any load asked for earlier. Show calls record whether an ad was ready and
 * at once request the next one. The two listener classes map SDK events to RewardedAds: loads
 * clear the loading flag; rewards, hides and display failures answer the pending show; clicks go
 * to the click callback. All state is static, and the latest instance is kept for the listeners to
 * reload through.
 */
package com.sellerio.ads;

import android.app.Activity;

import com.sellerio.customunityplayeractivity.CustomUnityPlayerActivity;
import com.sellerio.utilities.SdkParcel;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

public class RewardedAds_AppLovin implements IRewardedAdsProvider {
    /**
     * Null until the SDK is ready and a non-empty unit id was given; until then the load and show
     * calls throw, and RewardedAds catches that where it calls in.
     */
    private static MaxRewardedAd sharedRewardedAds;
    private static MaxInterstitialAd sharedInterstitialAds;
    private static RewardedListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static AppLovinSdk appLovin;
    /**
     * Latest constructed instance; the listeners reload through it.
     */
    private static RewardedAds_AppLovin provider;
    /**
     * Whether the last show call found a loaded ad. Only a show that found none is answered by a
     * failed load.
     */
    private static boolean wasRewardedReady;
    private static boolean wasInterstitialReady;

    RewardedAds_AppLovin(){
        provider=this;
    }

    @Override
    public void init(SdkParcel parcel) {
        String appId=null;
        String rewardedUnit=null;
        String interstitialUnit=null;
        if(parcel.arguments!=null) {
            appId=parcel.arguments.optString("id");
            rewardedUnit=parcel.arguments.optString("rewardedUnit");
            interstitialUnit=parcel.arguments.optString("interstitialUnit");
        }
        // The SDK is set up once: a repeated init with appLovin already set does nothing. The
        // activity comes from CustomUnityPlayerActivity.lastActivity.
        if(appId!=null && appLovin ==null){
            Activity context= CustomUnityPlayerActivity.lastActivity;
            AppLovinSdkSettings settings = new AppLovinSdkSettings(context);
            if(RewardedAds.isDebugMode) settings.setVerboseLogging(true);

            appLovin = AppLovinSdk.getInstance(appId, settings, context);
            appLovin.setMediationProvider( "max" );

            // The final copies let the anonymous listener read the unit ids, which were reassigned
            // above.
            final String finalInterstitialUnit = interstitialUnit;
            final String finalRewardedUnit = rewardedUnit;
            appLovin.initializeSdk(new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                    // Set before the ad objects exist; the availability checks return false until
                    // an object is built.
                    RewardedAds.isInit = true;
                    AppLovinPrivacySettings.setHasUserConsent(true, context);
                    if(finalInterstitialUnit!=null && finalInterstitialUnit.length()>0){
                        sharedInterstitialAds = new MaxInterstitialAd(finalInterstitialUnit, appLovin, context);
                        interstitialListener=new InterstitialListener();
                        sharedInterstitialAds.setListener(interstitialListener);
                        // Loads that RewardedAds only flagged before init run now through its
                        // normal path, with its in-progress check.
                        if(RewardedAds.isInterstitialLoadRequested){
                            RewardedAds.loadInterstitial();
                        }
                    }
                    if(finalRewardedUnit!=null && finalRewardedUnit.length()>0){
                        sharedRewardedAds =MaxRewardedAd.getInstance(finalRewardedUnit, appLovin, context);
                        rewardedVideoListener=new RewardedListener();
                        sharedRewardedAds.setListener(rewardedVideoListener);
                        if(RewardedAds.isRewardedLoadRequested){
                            RewardedAds.loadRewarded();
                        }
                    }
                    if(RewardedAds.isDebugMode) appLovin.showMediationDebugger();
                }
            });
        }

    }

    @Override
    public boolean unsafeIsInterstitialAvailable() {
        // A check that finds no ready ad also starts a load, calling loadAd directly without
        // touching the in-progress flag in RewardedAds.
        if(sharedInterstitialAds != null){
            boolean isReady =sharedInterstitialAds.isReady();
            if(!isReady) unsafeLoadInterstitial();
            return isReady;
        }
        return false;
    }

    @Override
    public boolean unsafeIsRewardedAvailable() {
        if(sharedRewardedAds != null){
            boolean isReady=sharedRewardedAds.isReady();
            if(!isReady) unsafeLoadRewarded();
            return isReady;
        }
        return false;
    }
    
    @Override
    public void unsafeShowRewarded(){
        // The next ad is requested right after showAd, so its load result can arrive while this
        // show is still pending; readiness is recorded first for that case.
        wasRewardedReady=sharedRewardedAds.isReady();
        sharedRewardedAds.showAd();
        unsafeLoadRewarded();
    }
    @Override
    public void unsafeShowInterstitial(){
        wasInterstitialReady=sharedInterstitialAds.isReady();
        sharedInterstitialAds.showAd();
        unsafeLoadInterstitial();
    }
    @Override
    public void unsafeLoadRewarded() {
        sharedRewardedAds.loadAd();
    }
    @Override
    public void unsafeLoadInterstitial() {
        sharedInterstitialAds.loadAd();
    }

    /**
     * A reward answers true at once, while closing the ad schedules false 4000 ms later, so a
     * reward arriving in that window still wins. For example, the ad closes, the reward comes 1 s
     * later, Unity gets true and the delayed false is cancelled.
     */
    class RewardedListener implements MaxRewardedAdListener {
        @Override
        public void onRewardedVideoStarted(final MaxAd maxAd) {

        }

        @Override
        public void onRewardedVideoCompleted(final MaxAd maxAd) {

        }
        @Override
        public void onAdClicked(final MaxAd maxAd) {
            RewardedAds.onRewardedClick();
        }
         


        /**
         * Called when the video ad finishes loading.
         */
        @Override
        public void onAdLoaded(final MaxAd maxAd) {
            RewardedAds.isRewardedLoadingInProgress =false;
        }

        /**
         * Called when the video ad fails to load.
         */
        @Override
        public void onAdLoadFailed(final String adUnitId, final int errorCode) {
            RewardedAds.isRewardedLoadingInProgress =false;
            // A failed load also answers a pending show request with false, unless that show found
            // a loaded ad: the ad on screen answers it.
            if(!wasRewardedReady) RewardedAds.sendVideoResult(false);
        }
        /**
         * Called when the video ad could not be displayed.
         */
        @Override
        public void onAdDisplayFailed(final MaxAd maxAd,final  int errorCode) {
            RewardedAds.sendVideoResult(false);
            provider.unsafeLoadRewarded();
        }

        /**
         * Called when the user should be rewarded.
         */
        @Override
        public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
            RewardedAds.sendVideoResult(true);
        }
        @Override
        public void onAdDisplayed(final MaxAd maxAd) {

        }


        /**
         * Called when the video ad has been closed, either by having watching the entire video and
         * it having disappeared or by having closed it mid-play.
         */
        @Override
        public void onAdHidden(final MaxAd maxAd) {
            RewardedAds.sendResultLater(false);
            provider.unsafeLoadRewarded();
        }

      
    };
    /**
     * Closing answers true at once and requests the next ad. A display failure answers false and
     * reloads. A failed load answers false only when the last show found no ready ad.
     */
    class InterstitialListener implements MaxAdListener {
        @Override
        public void onAdLoaded(MaxAd ad) {
            RewardedAds.isInterstitialLoadingInProgress=false;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            RewardedAds.isInterstitialLoadingInProgress=false;
            // A failed load also fails a pending interstitial show request, unless that show found
            // a loaded ad.
            if(!wasInterstitialReady) RewardedAds.sendInterstitialResult(false);
        }

        @Override
        public void onAdDisplayed(final MaxAd maxAd) {

        }


        @Override
        public void onAdHidden(final MaxAd maxAd) {
            RewardedAds.sendInterstitialResult(true);
            provider.unsafeLoadInterstitial();
        }

        @Override
        public void onAdClicked(final MaxAd maxAd) {
            RewardedAds.onInterstitialClick();
        }

        @Override
        public void onAdDisplayFailed(final MaxAd maxAd,final  int errorCode) {
            RewardedAds.sendInterstitialResult(false);
            provider.unsafeLoadInterstitial();
        }
    };

    /**
     * Nothing is forwarded to the SDK on pause or resume.
     */
    @Override
    public void onPause() {
//nop
    }
    @Override
    public void onResume() {
//nop
    }
}
