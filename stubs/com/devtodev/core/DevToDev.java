/*
 * Working replacement for the DevToDev SDK (not served by the registry): just what UDevToDev
 * calls. Each call logs what it received under the tag "DevToDev".
 */
package com.devtodev.core;

import android.content.Context;
import android.util.Log;

import com.devtodev.core.data.metrics.aggregated.events.CustomEventParams;

public class DevToDev {
    public static final String TAG = "DevToDev";
    private static final ActivePlayer activePlayer = new ActivePlayer();

    public static class ActivePlayer {
        public void setUserData(String key, Object value) {
            Log.i(TAG, "setUserData " + key + "=" + value);
        }
    }

    public static ActivePlayer getActivePlayer() {
        return activePlayer;
    }

    public static void setTrackingAvailability(boolean available) {
        Log.i(TAG, "setTrackingAvailability " + available);
    }

    /**
     * Ignores the context and only logs. The DevToDev SDK starts its analytics session here and
     * sends events to its service, while every call in this stub just writes to the log.
     */
    public static void init(Context context, String appId, String appSecret) {
        Log.i(TAG, "init appId=" + appId + " appSecret=" + appSecret);
    }

    public static void setUserId(String userId) {
        Log.i(TAG, "setUserId " + userId);
    }

    public static void replaceUserId(String userId, String newUserId) {
        Log.i(TAG, "replaceUserId " + userId + " -> " + newUserId);
    }

    public static void setCurrentLevel(int level) {
        Log.i(TAG, "setCurrentLevel " + level);
    }

    public static void customEvent(String eventName, CustomEventParams params) {
        Log.i(TAG, "customEvent " + eventName + " " + params);
    }

    public static void levelUp(int level) {
        Log.i(TAG, "levelUp " + level);
    }

    public static void tutorialCompleted(int step) {
        Log.i(TAG, "tutorialCompleted " + step);
    }

    public static void realPayment(String transactionId, float price, String productId, String currency) {
        Log.i(TAG, "realPayment " + transactionId + " " + price + " " + productId + " " + currency);
    }

    public static void inAppPurchase(String purchaseId, String purchaseType, int amount, int price, String currency) {
        Log.i(TAG, "inAppPurchase " + purchaseId + " " + purchaseType + " x" + amount + " " + price + " " + currency);
    }
}
