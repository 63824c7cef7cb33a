/*
 * Stand-in for the ironSource mediation SDK (an ad service, not rebuilt here): just what
 * RewardedAds_IronSource calls. A rewarded video is ready after init, an interstitial after a
 * load; a shown ad plays out through the listener on the main thread, and a show with nothing
 * ready fails there.
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdStarted();

    void onRewardedVideoAdEnded();

    void onRewardedVideoAdRewarded(Placement placement);

    void onRewardedVideoAdShowFailed(IronSourceError error);

    void onRewardedVideoAdClicked(Placement placement);
}
