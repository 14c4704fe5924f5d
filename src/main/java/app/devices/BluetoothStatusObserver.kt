package app.devices

import app.flow.ViewModelFactory
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel

/**
 * A status for the MainFragment's car picture, from the Bluetooth link, applied only while the
 * link to the unit is up.
 */
class BluetoothStatusObserver(private val fragment: MainFragment) : (AlarmStatus?) -> Unit {

    override fun invoke(value: AlarmStatus?) {
        if (value == null || !fragment.isAdded) return
        val connected = ViewModelFactory.viewModel(fragment.requireActivity(), BluetoothViewModel::class.java).isConnectedToDevice()
        if (connected) {
            MainFragment.updateStatusViews(fragment, value)
        }
    }
}
