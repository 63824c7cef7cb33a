package com.sellerio.utilities;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One call from Unity: {"className": ..., "methodName": ..., "arguments": {...}, "data": {...}}.
 * A missing key leaves its field null.
 */
public class SdkParcel {
    private static final String TAG = "UCoreSdk/SdkParcel";

    public String className;
    public String methodName;
    public JSONObject arguments;
    public JSONObject data;

    /**
     * Returns null for an empty, null or unreadable string.
     */
    public static SdkParcel readParcel(String str) {
        if (str == null || str.length() == 0) return null;
        try {
            JSONObject jo = new JSONObject(str);
            SdkParcel parcel = new SdkParcel();
            parcel.className = jo.optString("className", null);
            parcel.methodName = jo.optString("methodName", null);
            parcel.arguments = jo.optJSONObject("arguments");
            parcel.data = jo.optJSONObject("data");
            return parcel;
        } catch (JSONException e) {
            Log.e(TAG, "Can't read parcel " + str, e);
            return null;
        }
    }
}
