package com.sellerio.customunityplayeractivity;

import android.os.Bundle;

import com.sellerio.ads.RewardedAds;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game activity. The bridges reach the activity through lastActivity, and the ad provider
 * follows its resume and pause.
 */
public class CustomUnityPlayerActivity extends UnityPlayerActivity {
    public static CustomUnityPlayerActivity lastActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        lastActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RewardedAds.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        RewardedAds.onPause();
    }
}
