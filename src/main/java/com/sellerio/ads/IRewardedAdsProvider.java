/*
 * Backend contract that RewardedAds drives: set up from a parcel, check, load and show rewarded
 * and interstitial ads, and follow pause and resume.
 */
package com.sellerio.ads;

import com.sellerio.utilities.SdkParcel;

public interface IRewardedAdsProvider {
    void init(SdkParcel parcel);

    boolean unsafeIsInterstitialAvailable();
    boolean unsafeIsRewardedAvailable();

    void unsafeShowRewarded();
    void unsafeShowInterstitial();

    void unsafeLoadRewarded();
    void unsafeLoadInterstitial();

    public void onPause();
    public void onResume();
}
