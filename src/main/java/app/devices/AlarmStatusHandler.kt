/*
 * Forwards each non-null alarm status to the devices fragment's status update, but only while a
 * Bluetooth device is connected.
 */
package app.devices

import ru.melritra.common.domain.entity.updates.AlarmStatus

class AlarmStatusHandler(
    private val fragment: DevicesFragment2
) : (AlarmStatus?) -> Unit {
    
    override fun invoke(status: AlarmStatus?) {
        if (status != null) {
            if (fragment.bluetoothViewModel.isConnectedToDevice()) {

                with(DevicesFragment2) { fragment.updateStatus(status) }
            }
        }
    }
}
