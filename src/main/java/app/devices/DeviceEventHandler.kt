/*
 * Passes non-null device events to the fragment's sensor update, but only while the fragment is
 * attached and a Bluetooth device is connected.
 */
package app.devices

import ru.melritra.common.domain.entity.events.DeviceEvent

class DeviceEventHandler(
    private val fragment: DevicesFragment2
) : (DeviceEvent?) -> Unit {
    
    override fun invoke(event: DeviceEvent?) {
        if (event != null) {
            if (!fragment.isDetached) {
                if (fragment.bluetoothViewModel.isConnectedToDevice()) {

                    with(DevicesFragment2) { fragment.updateSensors(event) }
                }
            }
        }
    }
}
