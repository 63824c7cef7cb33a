/*
 * Passes calls from Unity to Firebase: processParcel picks init or logEvent by the parcel's method
 * name and logs any other name as an error. init sets up Firebase and records the outcome in
 * initStatus, which getInitStatus reports, and on success it also starts UFirebasePushToken.
 * logEvent sends the parcel's event name with parameters built from its data list. Both reach a
 * Context through CustomUnityPlayerActivity.lastActivity, so the game activity must have been
 * created first; any error on the way is logged, not thrown.
 */
package com.sellerio.analytics.firebase;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.sellerio.customunityplayeractivity.CustomUnityPlayerActivity;
import com.sellerio.utilities.SdkParcel;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UFirebaseAnalytics {
    private static final String TAG = "UFirebaseAnalytics";
    private static final int Type_Int = 1;
    private static final int Type_String = 2;

    private static final String Method_Init = "Init";
    private static final String Method_Event = "Event";

    // 0 - not initialized, 1 - init failed, 2 - initialized
    private static int initStatus = 0;

    public static int getInitStatus() {
        return initStatus;
    }

    public static void processParcel(SdkParcel parcel) throws JSONException {
        if (Method_Event.equals(parcel.methodName)) {
            logEvent(parcel);
        } else if (Method_Init.equals(parcel.methodName)) {
            init();
        } else {
            Log.e(TAG, "Missing implementation for method: " + parcel.methodName);
        }
    }

    private static Context getContext() {
        return CustomUnityPlayerActivity.lastActivity.getApplicationContext();
    }

    private static void init() {
        // Only status 0 tries; once a try has failed and set 1, later Init calls skip this block,
        // so there is no retry.
        if (initStatus == 0) {
            try {
                // Null when the app's resources hold no Firebase settings.
                if (FirebaseApp.initializeApp(getContext()) != null) {
                    initStatus = 2;
                    UFirebasePushToken.init();
                }
            } catch (Throwable e) {
                Log.e(TAG, "Can't init Firebase", e);
            }
        }

        // A status of 2 is never lowered.
        if (initStatus != 2) initStatus = 1;
    }

    /**
     * Turns {"list":[{"key":"coins","type":1,"value":5}]} into a Bundle, as the sibling classes
     * read their event parameters.
     */
    private static Bundle readCustomEventParams(JSONObject data) throws JSONException {
        Bundle result = new Bundle();
        if (data == null) return result;

        JSONArray list = data.optJSONArray("list");
        if (list != null && list.length() > 0) {
            for (int i = 0, c = list.length(); i < c; i++) {
                JSONObject args = list.optJSONObject(i);
                if (args == null) continue;

                // An entry with no key is skipped, and a type other than 1 or 2 is dropped. A type
                // of 1 or 2 with no value makes getInt or getString throw, which logEvent catches,
                // so the whole event goes unsent.
                String key = args.optString("key", null);
                int type = args.optInt("type", 0);
                if (key == null) continue;

                if (type == Type_Int) {
                    result.putInt(key, args.getInt("value"));
                } else if (type == Type_String) {
                    result.putString(key, args.getString("value"));
                }
            }
        }
        return result;
    }

    private static void logEvent(SdkParcel parcel) {
        try {
            // A null arguments object throws here; the catch below logs it and no event is sent.
            String event = parcel.arguments.optString("event");
            FirebaseAnalytics.getInstance(getContext()).logEvent(event, readCustomEventParams(parcel.data));
        } catch (Throwable e) {
            Log.e(TAG, "Can't log Firebase event", e);
        }
    }
}
