// Stand-in for the Yandex MapKit SDK: answers a single position request with the platform's last known fix,
// or reports that none is available.
package com.yandex.mapkit.location;

import android.content.Context;

import com.yandex.mapkit.geometry.Point;

public class LocationManager {
    private final Context context;

    public LocationManager(Context context) {
        this.context = context;
    }

    public void requestSingleUpdate(LocationListener listener) {
        android.location.Location best = null;
        android.location.LocationManager platform =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (platform != null) {
            for (String provider : platform.getProviders(true)) {
                try {
                    android.location.Location fix = platform.getLastKnownLocation(provider);
                    if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                        best = fix;
                    }
                } catch (SecurityException noPermission) {
                    // Without the location permission there is no fix to report.
                }
            }
        }
        if (best == null) {
            listener.onLocationStatusUpdated(LocationStatus.NOT_AVAILABLE);
        } else {
            listener.onLocationStatusUpdated(LocationStatus.AVAILABLE);
            listener.onLocationUpdated(new Location(new Point(best.getLatitude(), best.getLongitude())));
        }
    }
}
