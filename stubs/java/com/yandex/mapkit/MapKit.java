// Stand-in for the Yandex MapKit SDK: the MapKit instance, which makes location managers.
package com.yandex.mapkit;

import android.content.Context;

import com.yandex.mapkit.location.LocationManager;

public class MapKit {
    private final Context context;

    MapKit(Context context) {
        this.context = context;
    }

    /** Nothing to start: no map service is used. */
    public void onStart() {
    }

    public void onStop() {
    }

    public LocationManager createLocationManager() {
        return new LocationManager(context);
    }
}
