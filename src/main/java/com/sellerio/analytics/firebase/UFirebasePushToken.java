/*
 * Fetches the Firebase instance-ID push token asynchronously and delivers it to a callback id
 * registered through SdkCallbacks, whichever of the two arrives first. init starts the read, and
 * every outcome, failures included, ends in onTokenReady, which marks the token as received.
 * setPushCallback stores the id and tries delivery at once. sendPushTokenCallback sends only when
 * both a token result and an id are present, then clears the id.
 */
package com.sellerio.analytics.firebase;

import android.util.Log;

import androidx.annotation.NonNull;

import com.sellerio.utilities.SdkCallbacks;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import org.json.JSONException;
import org.json.JSONObject;

public class UFirebasePushToken {
    private static final String TAG = "UFirebasePushToken";
    private static String pushToken;
    /**
     * -1 means no callback is pending, and any non-negative value is an SdkCallbacks id waiting
     * for the token.
     */
    private static int pushCallback = -1;
    /**
     * This is set even when the token is null, so a failed read still releases a waiting callback.
     */
    private static boolean pushTokenReceived;

    static void init() {
        try {
            readTokenAsync();
        } catch (Throwable e) {
            Log.e(TAG, "Firebase token failed", e);
            // A synchronous failure is reported as a null token so that a registered callback
            // still fires.
            onTokenReady(null);
        }
    }

    private static void readTokenAsync() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                String token = null;
                try {
                    if (!task.isSuccessful()) {
                        Log.e(TAG, "getInstanceId failed", task.getException());
                    } else {
                        InstanceIdResult result = task.getResult();
                        token = result != null ? result.getToken() : null;
                    }
                } catch (Throwable e) {
                    Log.e(TAG, "Firebase token failed", e);
                }
                // Reached on success and on every failure path; token stays null unless the task
                // succeeded with a non-null result.
                UFirebasePushToken.onTokenReady(token);
            }
        });
    }

    private static void onTokenReady(final String token) {
        pushToken = token;
        pushTokenReceived = true;
        UFirebasePushToken.sendCallback();
    }

    public static void setPushCallback(int pushCallback) {
        UFirebasePushToken.pushCallback = pushCallback;
        // If the token has already arrived this sends at once, otherwise onTokenReady sends it
        // later.
        sendCallback();
    }

    private static void sendCallback() {
        try {
            sendPushTokenCallback();
        } catch (Throwable e) {
            Log.w(TAG, "Push callback failed", e);
        }
    }

    private static void sendPushTokenCallback() throws JSONException {
        // Whichever of setPushCallback or onTokenReady runs second satisfies both conditions and
        // triggers the send.
        if (pushCallback >= 0 && pushTokenReceived) {
            int callback = pushCallback;
            // The id is cleared before sending, so each registration fires at most once and a new
            // id is needed for another delivery.
            pushCallback = -1;

            final JSONObject data = new JSONObject();
            // With a null token the callback receives an empty JSON object with no "token" key.
            if (pushToken != null) {
                data.put("token", pushToken);
            }

            Log.d(TAG, "Send push callback " + callback + "/" + pushToken);
            SdkCallbacks.sendCallback(callback, data);
        }
    }

}
