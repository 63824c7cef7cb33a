/*
 * Stand-in for AppLovin MAX (an ad service, not rebuilt here): just what RewardedAds_AppLovin
 * calls. Initialization completes, loads succeed, a shown ad plays out, all on the main thread.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private static final String TAG = "MaxAd";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + adUnitId);
        main.post(() -> {
            ready = true;
            listener.onAdLoaded(null);
        });
    }

    public void showAd() {
        Log.i(TAG, "showAd " + adUnitId + (ready ? "" : ": nothing loaded"));
        if (!ready) {
            main.post(() -> listener.onAdDisplayFailed(null, -1));
            return;
        }
        ready = false;
        main.post(() -> {
            listener.onAdDisplayed(null);
            playOut();
            listener.onAdHidden(null);
        });
    }

    void playOut() {
    }
}
