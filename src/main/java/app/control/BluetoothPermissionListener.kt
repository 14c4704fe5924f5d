/*
 * When Dexter reports the permission result, this starts the Bluetooth link if every requested
 * permission was granted.
 */
package app.control

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import ru.melritra.feature.control.ui.fragments.ControlFragment

/** Once the Bluetooth permission is granted, the control screen links to the unit at [address]. */
class BluetoothPermissionListener(
    private val fragment: ControlFragment,
    private val address: String,
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // A partial grant, or a link that is already up, leaves things as they are.
        if (report.areAllPermissionsGranted() && !fragment.bluetoothViewModel.isConnectedToDevice) {
            fragment.bluetoothViewModel.connect(address)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        // Continuing the request skips any rationale screen and lets the system permission prompt
        // appear.
        token.continuePermissionRequest()
    }
}
