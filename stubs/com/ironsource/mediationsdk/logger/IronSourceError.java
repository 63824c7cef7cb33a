/*
 * Stand-in for the ironSource mediation SDK (an ad service, not rebuilt here): just what
 * RewardedAds_IronSource calls. A rewarded video is ready after init, an interstitial after a
 * load; a shown ad plays out through the listener on the main thread, and a show with nothing
 * ready fails there.
 */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode:" + errorCode + ", errorMessage:" + errorMessage;
    }
}
