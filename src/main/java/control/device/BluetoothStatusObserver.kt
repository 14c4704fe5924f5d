package control.device

import app.flow.ViewModelFactory
import app.resources.ViewIds
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.feature.control.ui.fragments.device.status.StatusLineFragment

/** A status the unit sends over Bluetooth: the panels, buttons and status line follow it while the link is up. */
class BluetoothStatusObserver(private val fragment: DeviceControlFragment) : (AlarmStatus?) -> Unit {
    override fun invoke(status: AlarmStatus?) {
        if (status == null || fragment.view == null) return
        if (!ViewModelFactory.viewModel(fragment.requireActivity(), BluetoothViewModel::class.java).isConnectedToDevice()) return
        fragment.updateStatusViews(status)
        (fragment.childFragmentManager.findFragmentById(ViewIds.topStatusLine) as StatusLineFragment?)?.updateStatus(status, false)
    }
}
