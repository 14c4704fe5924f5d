package app.devices

import app.flow.ViewModelFactory
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel

/**
 * A status for the SecondViewFragment's car picture, from the Bluetooth link, applied only while
 * the link to the unit is up.
 */
class G2Service(private val fragment: SecondViewFragment) : (AlarmStatus?) -> Unit {

    override fun invoke(value: AlarmStatus?) {
        if (value == null || !fragment.isAdded) return
        val connected = ViewModelFactory.viewModel(fragment.requireActivity(), BluetoothViewModel::class.java).isConnectedToDevice()
        if (connected) {
            SecondViewFragment.applyAlarmStatus(fragment, value)
        }
    }
}
