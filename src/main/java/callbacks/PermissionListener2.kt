/*
 * Handles the Dexter permission result: when every permission is granted, it asks the Bluetooth
 * view model to connect to the given address.
 */
package callbacks

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment

/** Once the Bluetooth permission is granted, the screen links to the unit at [address]. */
class PermissionListener2(
    private val fragment: BluetoothControlFragment,
    private val address: String,
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // Connects only when every requested permission is granted and the view model reports no
        // connection yet, so a repeated check does not connect again.
        if (report.areAllPermissionsGranted() && !fragment.bluetoothViewModel.isConnectedToDevice()) {
            fragment.bluetoothViewModel.connect(address)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        // The request continues without showing a rationale first.
        token.continuePermissionRequest()
    }
}
