package app.devices

import app.flow.ViewModelFactory
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel

/**
 * A status for the SecondViewFragment's car picture, from the server updates, applied only while
 * no Bluetooth link to the unit is up.
 */
class MainActivityProvider(private val fragment: SecondViewFragment) : (AlarmStatus?) -> Unit {

    override fun invoke(value: AlarmStatus?) {
        if (value == null || !fragment.isAdded) return
        val connected = ViewModelFactory.viewModel(fragment.requireActivity(), BluetoothViewModel::class.java).isConnectedToDevice()
        if (!connected) {
            SecondViewFragment.applyAlarmStatus(fragment, value)
        }
    }
}
