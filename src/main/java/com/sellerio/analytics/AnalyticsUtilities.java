/*
 * Parses a JSON string into an SdkParcel and hands it to the Firebase analytics handler only when
 * its className is "Firebase"; other parcels are ignored.
 */
package com.sellerio.analytics;

import com.sellerio.analytics.firebase.UFirebaseAnalytics;
import com.sellerio.utilities.SdkParcel;

import org.json.JSONException;

public class AnalyticsUtilities {

    private static final String TAG = "UCore/Analytics";

    private static final String Class_Firebase = "Firebase";


    public static void onUnityParcel(String jsonStr) throws JSONException {
        SdkParcel parcel = SdkParcel.readParcel(jsonStr);
        // A null parcel or className drops the message without raising an error.
        if (parcel != null && parcel.className != null) {
            if (Class_Firebase.equals(parcel.className)) {
                UFirebaseAnalytics.processParcel(parcel);
            }
        }
    }
}
