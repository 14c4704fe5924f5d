package app.devices

import app.flow.ViewModelFactory
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel

/**
 * A status from the server updates, for the main car page or the page without a picture; applied
 * only while no Bluetooth link to the unit is up (the Bluetooth statuses take over then).
 */
class UpdatesStatusObserver private constructor(
    private val fragment: androidx.fragment.app.Fragment,
    private val apply: (AlarmStatus) -> Unit,
) : (AlarmStatus?) -> Unit {

    constructor(fragment: MainFragment) : this(fragment, { MainFragment.updateStatusViews(fragment, it) })

    constructor(fragment: DevicesFragment2) : this(fragment, { with(DevicesFragment2) { fragment.updateStatus(it) } })

    override fun invoke(status: AlarmStatus?) {
        if (status == null || !fragment.isAdded) return
        if (!ViewModelFactory.viewModel(fragment.requireActivity(), BluetoothViewModel::class.java).isConnectedToDevice()) {
            apply(status)
        }
    }
}
