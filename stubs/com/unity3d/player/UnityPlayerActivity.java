/*
 * Stand-in for Unity's player activity (the Unity engine is not rebuilt here): a plain Activity
 * for the game activity to extend.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
