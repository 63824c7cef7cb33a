/*
 * Stand-in for AppLovin MAX (an ad service, not rebuilt here): just what RewardedAds_AppLovin
 * calls. Initialization completes, loads succeed, a shown ad plays out, all on the main thread.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxRewardedAd extends MaxInterstitialAd {
    private MaxRewardedAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        super(adUnitId, sdk, activity);
    }

    public static MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Activity activity) {
        return new MaxRewardedAd(adUnitId, sdk, activity);
    }

    @Override
    void playOut() {
        MaxRewardedAdListener rewardedListener = (MaxRewardedAdListener) listener;
        rewardedListener.onRewardedVideoStarted(null);
        rewardedListener.onRewardedVideoCompleted(null);
        rewardedListener.onUserRewarded(null, null);
    }
}
