package app.nav.control

import app.buttons.ButtonPosition
import app.buttons.ControlButtonsListener

/**
 * The tracker page's buttons: holding one fills the loading view with its command; a completed
 * press opens the service menu (left), asks about tracking (right) or sends the pre-heater command
 * (centre).
 */
class ControlButtonsCallback(private val fragment: NavControlFragment) : ControlButtonsListener {

    /** The buttons report the command of the held button in place of a time. */
    override fun onDelayStarted(milliseconds: Int, position: ButtonPosition) {
        fragment.fragmentBinding.loadingView.showFill(milliseconds, HOLD_MS)
    }

    override fun onDelayUpdated(milliseconds: Int, position: ButtonPosition) {
        fragment.fragmentBinding.loadingView.hide()
    }

    override fun onPressStarted(position: ButtonPosition) = Unit

    override fun onPressEnded(position: ButtonPosition) {
        when (position) {
            ButtonPosition.LEFT -> {
                fragment.fragmentBinding.loadingView.hide()
                fragment.showServiceMenu()
            }
            ButtonPosition.RIGHT -> fragment.showTrackingDialog()
            ButtonPosition.CENTER -> {
                fragment.fragmentBinding.loadingView.hide()
                val command = fragment.fragmentBinding.controlButtons.centerCommand
                fragment.applicationViewModel.currentDevice?.let { fragment.updatesVM.sendCommand(command, it.id) }
            }
            else -> fragment.fragmentBinding.loadingView.hide()
        }
    }

    override fun onActiveChanged(isActive: Boolean) = Unit

    private companion object {
        /** How long a button is held before its command runs. */
        const val HOLD_MS = 1200
    }
}
