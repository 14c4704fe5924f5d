package app.devices

import app.flow.ViewModelFactory
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel

/**
 * An event for the SecondViewFragment's car picture, from the server updates, applied only while
 * no Bluetooth link to the unit is up.
 */
class UpdatesEventHandler(private val fragment: SecondViewFragment) : (DeviceEvent?) -> Unit {

    override fun invoke(value: DeviceEvent?) {
        if (value == null || !fragment.isAdded) return
        val connected = ViewModelFactory.viewModel(fragment.requireActivity(), BluetoothViewModel::class.java).isConnectedToDevice()
        if (!connected) {
            SecondViewFragment.applyDeviceEvent(fragment, value)
        }
    }
}
