/*
 * Stand-in for the ironSource mediation SDK (an ad service, not rebuilt here): just what
 * RewardedAds_IronSource calls. A rewarded video is ready after init, an interstitial after a
 * load; a shown ad plays out through the listener on the main thread, and a show with nothing
 * ready fails there.
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(IronSourceError error);

    void onInterstitialAdClicked();
}
