/*
 * Working replacement for the DevToDev SDK (not served by the registry): just what UDevToDev
 * calls. Each call logs what it received under the tag "DevToDev".
 */
package com.devtodev.core.data.metrics.aggregated.events;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEventParams {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void putInteger(String key, int value) {
        params.put(key, value);
    }

    public void putString(String key, String value) {
        params.put(key, value);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
