/*
 * Working replacement for Kochava's tracker (not served by the registry): just what UKochava
 * calls. Each call logs what it received under the tag "Kochava".
 */
package com.kochava.base;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
    private static final String TAG = "Kochava";

    /**
     * Only logs. The Kochava tracker starts here and sends attribution data to its service,
     * whereas sendEvent below also just writes a log line.
     */
    public static void configure(Configuration configuration) {
        Log.i(TAG, "configure appGuid=" + configuration.appGuid + " logLevel=" + configuration.logLevel);
    }

    public static void sendEvent(Event event) {
        Log.i(TAG, "sendEvent type=" + event.type + " " + event.data);
    }

    public static class Configuration {
        private String appGuid;
        private int logLevel;

        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Configuration setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }

    public static class Event {
        private final int type;
        private final Map<String, Object> data = new LinkedHashMap<>();

        /** A standard event, such as 6 (purchase). */
        public Event(int type) {
            this.type = type;
        }

        /** A custom event: type 0. */
        public Event(String name) {
            this(0);
            data.put("name", name);
        }

        private Event put(String key, Object value) {
            data.put(key, value);
            return this;
        }

        public Event setName(String name) {
            return put("name", name);
        }

        public Event setPrice(double price) {
            return put("price", price);
        }

        public Event setCurrency(String currency) {
            return put("currency", currency);
        }

        public Event addCustom(String key, int value) {
            return put(key, value);
        }

        public Event addCustom(String key, String value) {
            return put(key, value);
        }
    }
}
