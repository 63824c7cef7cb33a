package com.sellerio;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLibCore;
import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.LinkGenerator;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Robolectric shadows that record the events handed to the AppsFlyer and Firebase Analytics SDKs,
 * which keep them to themselves: "name {key=value, ...}", and AppsFlyer's invite link requests,
 * which a test answers in the order it chooses. Test classes name all three shadows, so that they
 * share one Robolectric sandbox.
 */
public final class SdkRecorders {
    public static final List<String> events = new ArrayList<>();
    public static final List<CreateOneLinkHttpTask.ResponseListener> linkRequests = new ArrayList<>();

    private SdkRecorders() {
    }

    @Implements(AppsFlyerLibCore.class)
    public static class AppsFlyer {
        @Implementation
        protected void trackEvent(Context context, String name, Map<String, Object> values) {
            events.add(name + " " + new TreeMap<>(values));
        }
    }

    @Implements(LinkGenerator.class)
    public static class InviteLinks {
        @RealObject
        private LinkGenerator generator;

        @Implementation
        protected void generateLink(Context context, CreateOneLinkHttpTask.ResponseListener listener) {
            events.add("link " + generator.getCampaign() + " " + generator.getChannel());
            linkRequests.add(listener);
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
