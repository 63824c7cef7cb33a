/*
 * Stand-in for the ironSource mediation SDK (an ad service, not rebuilt here): just what
 * RewardedAds_IronSource calls. A rewarded video is ready after init, an interstitial after a
 * load; a shown ad plays out through the listener on the main thread, and a show with nothing
 * ready fails there.
 */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.i("IronSource", "validateIntegration " + activity);
    }
}
