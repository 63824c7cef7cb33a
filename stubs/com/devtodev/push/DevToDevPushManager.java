/*
 * Working replacement for the DevToDev SDK (not served by the registry): just what UDevToDev
 * calls. Each call logs what it received under the tag "DevToDev".
 */
package com.devtodev.push;

import android.content.Intent;
import android.util.Log;

import com.devtodev.core.DevToDev;

public class DevToDevPushManager {
    public static void init(Intent intent) {
        Log.i(DevToDev.TAG, "push init " + intent);
    }
}
