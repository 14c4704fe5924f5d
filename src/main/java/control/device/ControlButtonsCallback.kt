package control.device

import app.buttons.ButtonPosition
import app.buttons.ControlButtonsListener
import app.flow.ViewModelFactory
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import ru.melritra.ui.views.loading.LoadingView

/**
 * The control pad of the screen. Holding a button shows the countdown; once held long enough the
 * button's command goes to the unit (over Bluetooth while that link is up, else through the
 * server; on the Bluetooth page over the link only) and the loading view waits for the answer.
 * Letting go early cancels. Whether the option rows are open is remembered for the next time the
 * screen is shown.
 */
class ControlButtonsCallback private constructor(
    private val loadingView: LoadingView?,
    private val appViewModel: () -> ApplicationViewModel,
    private val send: (Int) -> Unit,
) : ControlButtonsListener {

    constructor(fragment: DeviceControlFragment, loadingView: LoadingView?) : this(loadingView, { fragment.appViewModel }, { command ->
        val bluetoothViewModel = ViewModelFactory.viewModel(fragment.requireActivity(), BluetoothViewModel::class.java)
        if (bluetoothViewModel.isConnectedToDevice()) {
            bluetoothViewModel.executeCommand(command)
        } else {
            fragment.appViewModel.currentDevice?.let {
                ViewModelFactory.viewModel(fragment.requireParentFragment(), UpdatesViewModel::class.java).sendCommand(command, it.id)
            }
        }
    })

    /** The Bluetooth control page: its commands go over the link only. */
    constructor(fragment: ControlDeviceFragment, loadingView: LoadingView?) : this(loadingView, { fragment.appViewModel }, { command ->
        fragment.bluetoothViewModel.executeCommand(command)
    })

    override fun onDelayUpdated(milliseconds: Int, position: ButtonPosition) {
        // The view hands the command of the held button here.
        loadingView?.showCountdown(milliseconds, COUNTDOWN_MS)
    }

    override fun onPressStarted(position: ButtonPosition) {
        loadingView?.hide()
    }

    override fun onDelayStarted(milliseconds: Int, position: ButtonPosition) {
        val command = milliseconds
        send(command)
        loadingView?.showFill(command, ANSWER_WAIT_MS)
    }

    override fun onPressEnded(position: ButtonPosition) {
    }

    override fun onActiveChanged(isActive: Boolean) {
        appViewModel().optionButtonsOpened = isActive
    }

    private companion object {
        /** The hold the button's timer still runs after the countdown shows. */
        const val COUNTDOWN_MS = 1000
        const val ANSWER_WAIT_MS = 3000
    }
}
