/*
 * Reacts to device view-model states for the settings screen. A refreshing state is ignored, while
 * a refreshed state stops the swipe-refresh spinner and redraws the UI.
 */
package app.calling

import ru.melritra.common.viewModel.device.DeviceViewModelState
import ru.melritra.common.viewModel.device.RefreshedViewModelState
import ru.melritra.common.viewModel.device.RefreshingViewModelState
import ru.melritra.feature.settings.ui.SettingsFragment

class DeviceStateObserver(private val fragment: SettingsFragment) :
    (DeviceViewModelState) -> Unit {
    override fun invoke(state: DeviceViewModelState) {
        if(state is RefreshingViewModelState) {

        }
        else if(state is RefreshedViewModelState) {
            fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
            fragment.updateUi()
        }
    }
}
