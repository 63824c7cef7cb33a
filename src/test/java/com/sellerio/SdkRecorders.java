package com.sellerio;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLibCore;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Robolectric shadows that record the events handed to the AppsFlyer and Firebase Analytics SDKs,
 * which keep them to themselves: "name {key=value, ...}". Test classes name both shadows, so that
 * they share one Robolectric sandbox.
 */
public final class SdkRecorders {
    public static final List<String> events = new ArrayList<>();

    private SdkRecorders() {
    }

    @Implements(AppsFlyerLibCore.class)
    public static class AppsFlyer {
        @Implementation
        protected void trackEvent(Context context, String name, Map<String, Object> values) {
            events.add(name + " " + new TreeMap<>(values));
        }
    }

    @Implements(FirebaseAnalytics.class)
    public static class Firebase {
        @Implementation
        protected void logEvent(String name, Bundle params) {
            Map<String, Object> values = new TreeMap<>();
            for (String key : params.keySet()) values.put(key, params.get(key));
            events.add(name + " " + values);
        }
    }
}
