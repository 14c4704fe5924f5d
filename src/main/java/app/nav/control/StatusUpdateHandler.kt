/*
 * Handles each received device status. For a non-null status it refreshes the status line, the
 * heater icon and the map marker of NavControlFragment2, then requests the current device's
 * settings. A null status changes nothing.
 */
package app.nav.control

import ru.melritra.common.viewModel.updates.StatusViewModelState
import ru.melritra.common.viewModel.updates.UpdatesStatusReceivedViewModelState
import app.ui.UiDrawableRes

class StatusUpdateHandler(private val fragment: NavControlFragment2) :
    (StatusViewModelState) -> Unit {

    override fun invoke(state: StatusViewModelState) {
        when (state) {
            is UpdatesStatusReceivedViewModelState -> {
                val status = state.status
                if (status != null) {
                    fragment.statusLineFragment?.updateStatus(status, true)
                    fragment.fragmentBinding.navHeaterCommand.setImageResource(
                        if (status.deviceState?.preHeater == true)
                            UiDrawableRes.cmd_22_icon_white
                        else
                            UiDrawableRes.cmd_21_icon_white)
                    fragment.updateMapMarker(status)

                    fragment.appViewModel.currentDevice?.let {
                        // Settings are reloaded from the server on every status update; with no
                        // current device, nothing is requested.
                        fragment.settingsVM.loadFromServer(it.id)
                    }
                }
            }
        }
    }

}
