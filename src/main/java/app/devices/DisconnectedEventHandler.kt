/*
 * Handles the opposite case: non-null device events reach the fragment's sensor update only while
 * no Bluetooth device is connected.
 */
package app.devices

import ru.melritra.common.domain.entity.events.DeviceEvent

class DisconnectedEventHandler(
    private val fragment: DevicesFragment2
) : (DeviceEvent?) -> Unit {
    
    override fun invoke(event: DeviceEvent?) {
        if (event != null) {
                if (!fragment.bluetoothViewModel.isConnectedToDevice()) {
                    with(DevicesFragment2) { fragment.updateSensors(event) }
                }
            }
        }
    }
