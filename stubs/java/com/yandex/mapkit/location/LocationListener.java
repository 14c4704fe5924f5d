// Stand-in for the Yandex MapKit SDK: receives position fixes and availability changes.
package com.yandex.mapkit.location;

public interface LocationListener {
    void onLocationUpdated(Location location);

    void onLocationStatusUpdated(LocationStatus locationStatus);
}
