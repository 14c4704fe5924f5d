package control.device

import app.flow.ViewModelFactory
import ru.melritra.common.viewModel.updates.UpdatesViewModel

/**
 * The Bluetooth link came up or went down: the buttons' commands depend on it, so they are set
 * again for the last status.
 */
class StateObserver(private val fragment: DeviceControlFragment) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (fragment.view == null) return
        val status = ViewModelFactory.viewModel(fragment.requireParentFragment(), UpdatesViewModel::class.java).lastStatus ?: return
        fragment.updateControlButtons(status)
    }
}
