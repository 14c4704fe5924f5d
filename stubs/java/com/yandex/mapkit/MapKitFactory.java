// Stand-in for the Yandex MapKit SDK: holds the API key and the one MapKit instance; no map service is contacted.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    /** Must follow setApiKey. */
    public static void initialize(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("setApiKey() must be called before initialize()");
        }
        if (instance == null) {
            instance = new MapKit(context.getApplicationContext());
        }
    }

    public static MapKit getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MapKitFactory.initialize() was not called");
        }
        return instance;
    }
}
