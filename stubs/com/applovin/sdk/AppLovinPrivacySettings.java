/*
 * Stand-in for AppLovin MAX (an ad service, not rebuilt here): just what RewardedAds_AppLovin
 * calls. Initialization completes, loads succeed, a shown ad plays out, all on the main thread.
 */
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        Log.i(AppLovinSdk.TAG, "setHasUserConsent " + hasUserConsent);
    }
}
