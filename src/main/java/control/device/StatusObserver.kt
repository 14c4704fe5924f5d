package control.device

import app.flow.ViewModelFactory
import app.resources.ViewIds
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.feature.control.ui.fragments.device.status.StatusLineFragment

/**
 * A status from the server updates: the panels, the buttons, the status line and the map follow it
 * while no Bluetooth link is up (the unit's own statuses take over then).
 */
class StatusObserver(private val fragment: DeviceControlFragment) : (AlarmStatus?) -> Unit {
    override fun invoke(status: AlarmStatus?) {
        if (status == null || fragment.view == null) return
        if (ViewModelFactory.viewModel(fragment.requireActivity(), BluetoothViewModel::class.java).isConnectedToDevice()) return
        fragment.updateStatusViews(status)
        (fragment.childFragmentManager.findFragmentById(ViewIds.topStatusLine) as StatusLineFragment?)?.updateStatus(status, false)
        fragment.updateMap(status)
    }
}
