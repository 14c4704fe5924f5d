/*
 * Receives the single location update requested by MapFragment. If the fragment is still attached
 * to an activity, it asks Dexter for coarse and fine location permissions and hands the location
 * to LocationPermissionListener.
 */
package app.map

import android.Manifest
import com.karumi.dexter.Dexter
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationStatus

internal class UserLocationListener(private val owner: MapFragment) : LocationListener {
    override fun onLocationStatusUpdated(locationStatus: LocationStatus) {}

    override fun onLocationUpdated(location: Location) {
        // Returning here keeps requireContext from running without an activity.
        if (owner.isDetached || owner.activity == null) return

        Dexter.withContext(owner.requireContext())
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(LocationPermissionListener(owner, location))
            .check()
    }
}
