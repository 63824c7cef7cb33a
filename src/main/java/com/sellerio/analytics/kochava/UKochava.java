/*
 * Routes serialized parcels, parsed by SdkParcel, to Kochava tracker calls by method name. Init
 * configures the tracker, Event sends a named event with typed custom fields, and RealPayment
 * sends a purchase event. Each handler catches and logs every Throwable, so a bad argument or
 * failed tracker call never reaches the caller. Only the parsing in processParcel can throw
 * JSONException.
 */
package com.sellerio.analytics.kochava;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.sellerio.customunityplayeractivity.CustomUnityPlayerActivity;
import com.sellerio.utilities.SdkParcel;
import com.kochava.base.Tracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class UKochava {
    private static final String TAG = "UKochava";

    private static final String Method_Init = "Init";
    private static final String Method_Event = "Event";
    private static final String Method_RealPayment = "RealPayment";
    /**
     * These are the codes for each custom parameter's "type" field, and entries with any other
     * type are skipped.
     */
    private static final int Type_Int = 1;
    private static final int Type_String = 2;

    @Keep
    public static void processParcel(final String parcelData) throws JSONException {
        // A malformed parcel throws JSONException to the caller, while an unknown method name is
        // only logged.
        SdkParcel parcel = SdkParcel.readParcel(parcelData);

        if (Method_Event.equals(parcel.methodName)) {
            logEvent(parcel);
        } else if (Method_Init.equals(parcel.methodName)) {
            init(parcel);
        } else if (Method_RealPayment.equals(parcel.methodName)) {
            logRealPayment(parcel);
        } else {
            Log.e(TAG, "Missing implementation for method: " + parcel.methodName);
        }
    }

    private static void init(SdkParcel parcel) {
        try {
            // If lastActivity is null, the resulting NullPointerException is caught below and the
            // tracker stays unconfigured.
            final Context context = CustomUnityPlayerActivity.lastActivity.getApplicationContext();

            String appId = parcel.arguments.optString("appToken");
            // Any positive value turns on debug logging, and a missing value defaults to 0, which
            // is off.
            int isDebug = parcel.arguments.optInt("isDebug", 0);

            // Tracker log level: 4 in debug mode, 1 otherwise
            int logLevel = (isDebug > 0) ? 4 : 1;
            Tracker.configure(new Tracker.Configuration(context)
                    .setAppGuid(appId)
                    .setLogLevel(logLevel));
        } catch (Throwable e) {
            Log.e(TAG, "Can't init Kochava", e);
        }
    }

    private static void logRealPayment(SdkParcel parcel) {
        try {
            // A missing price becomes 0, and a missing productId or currency becomes an empty
            // string.
            double price = parcel.arguments.optDouble("price", 0);
            String productId = parcel.arguments.optString("productId");
            String currency = parcel.arguments.optString("currency");

            // Tracker event type 6 (purchase)
            Tracker.sendEvent(new Tracker.Event(6)
                            .setPrice(price)
                            .setName(productId)
                            .setCurrency(currency));
        } catch (Throwable e) {
            Log.e(TAG, "Can't init Kochava", e);
        }
    }

    /**
     * Reads data.list, an array of entries like {"key":"level","type":1,"value":5}, and adds each
     * one to the event as a custom field. A null data or a missing or empty list returns the event
     * unchanged.
     */
    private static Tracker.Event readCustomEventParams(Tracker.Event event, JSONObject data) throws JSONException {
        if (data == null) {
            return event;
        }

        JSONArray list = data.optJSONArray("list");
        if (list != null && list.length() > 0) {
            for (int i = 0, c = list.length(); i < c; i++) {
                JSONObject args = list.optJSONObject(i);
                if (args != null) {
                    // Entries with no key are skipped, which the null default makes detectable.
                    String key = args.optString("key", null);
                    int type = args.optInt("type", 0);

                    if (key == null) {
                        continue;
                    }

                    if (type == Type_Int) {
                        // getInt throws when value is missing or not convertible to int, which
                        // aborts the whole event, so logEvent logs it and sends nothing.
                        event = event.addCustom(key, args.getInt("value"));
                    } else if (type == Type_String) {
                        event = event.addCustom(key, args.getString("value"));
                    }
                }
            }
        }

        return event;
    }

    private static void logEvent(SdkParcel parcel) {
        try {
            String eventName = parcel.arguments.optString("event");
            // A missing "event" argument gives an empty event name.
            Tracker.sendEvent(readCustomEventParams(new Tracker.Event(eventName), parcel.data));
        } catch (Throwable e) {
            Log.e(TAG, "Can't init Kochava", e);
        }
    }

}
