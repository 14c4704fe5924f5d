/*
 * Handles the outcome of the location permission check. Only when every requested permission is
 * granted does it replace the fragment's user placemark with a new one at the reported location,
 * drawn with the track point icon.
 */
package app.map

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.yandex.mapkit.location.Location
import com.yandex.runtime.image.ImageProvider
import app.ui.UiDrawableRes

internal class LocationPermissionListener(
    private val owner: MapFragment,
    private val location: Location
) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Goes straight on to the system request without showing any rationale.
        token.continuePermissionRequest();
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // If any permission is denied, the map is left unchanged.
        if (!report.areAllPermissionsGranted()) return

        // Removing the previous placemark first keeps a single user marker on the map.
        owner.userPlacemark?.let {
            owner.mapObjects!!.remove(it)
        }

        owner.userPlacemark = owner.mapObjects!!.addPlacemark(location.position)
        owner.userPlacemark!!.setIcon(ImageProvider.fromResource(owner.context, UiDrawableRes.map_track_point))
    }
}
