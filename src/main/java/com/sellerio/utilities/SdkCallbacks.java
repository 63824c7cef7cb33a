/*
 * Wraps a callback id and its result in one JSON string and hands it to Unity through
 * UnitySendMessage; a null data leaves the data key out, as JSONObject.put removes a key given
 * null.
 */
package com.sellerio.utilities;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers to Unity: {"callback": id, "data": data}, sent to UCoreSdk.OnSdkCallback.
 */
public class SdkCallbacks {
    private static final String UnityObject = "UCoreSdk";
    private static final String UnityMethod = "OnSdkCallback";

    public static void sendCallback(int id, JSONObject data) throws JSONException {
        JSONObject jo = new JSONObject();
        jo.put("callback", id);
        jo.put("data", data);
        UnityPlayer.UnitySendMessage(UnityObject, UnityMethod, jo.toString());
    }
}
