package control.device

import app.flow.ViewModelFactory
import ru.melritra.common.viewModel.updates.UpdatesViewModel

/**
 * The Bluetooth link came up or went down: the buttons' commands depend on it, so they are set
 * again for the last status.
 */
class StateObserver private constructor(private val refresh: () -> Unit) : (Any?) -> Unit {

    constructor(fragment: DeviceControlFragment) : this({
        if (fragment.view != null) {
            ViewModelFactory.viewModel(fragment.requireParentFragment(), UpdatesViewModel::class.java).lastStatus
                ?.let { fragment.updateControlButtons(it) }
        }
    })

    constructor(fragment: ControlDeviceFragment) : this({
        if (fragment.view != null) fragment.alarmStatus?.let { fragment.updateControlButtons(it) }
    })

    override fun invoke(state: Any?) {
        refresh()
    }
}
