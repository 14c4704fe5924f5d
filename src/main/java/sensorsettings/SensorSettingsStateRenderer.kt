/*
 * Turns each SettingsViewModelState it is given into view changes on the fragment. A loading state
 * hides the settings and shows loadingView. A loaded state hides loadingView, then either raises a
 * toast or fills six level controls from the settings. As a function type it can be passed
 * wherever a (SettingsViewModelState) -> Unit is expected, and it keeps only the fragment
 * reference.
 */
package sensorsettings

import androidx.core.view.isVisible
import app.res.StringIds
import fragmentutils.showToast
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment
import app.config.StringResources

// Shows the sensor settings state on the fragment's views; missing levels are shown as 0.
class SensorSettingsStateRenderer(private val fragment: BluetoothDeviceSensorsSettingsFragment) : (SettingsViewModelState) -> Unit {

    override fun invoke(state: SettingsViewModelState) {
        // Only the loading and loaded states have branches, so any other SettingsViewModelState
        // leaves the views unchanged.
        when (state) {
            is LoadingSettingsViewModelState -> {
                // The swipe spinner is stopped in both branches, so only loadingView shows
                // progress.
                fragment.fragmentBinding.swipeRefresh.isRefreshing = false
                fragment.fragmentBinding.settings.isVisible = false
                fragment.fragmentBinding.loadingView.isVisible = true
            }
            is LoadedSettingsViewModelState -> {
                fragment.fragmentBinding.loadingView.isVisible = false
                fragment.fragmentBinding.swipeRefresh.isRefreshing = false
                // When settings is null, the settings panel keeps its previous visibility. After a
                // loading state it stays hidden, so the user sees just the toast.
                if (state.settings == null) {
                    val title = fragment.getString(StringIds.device_settings_title)
                    val message = fragment.getString(StringResources.settings_does_not_read_message)
                    fragment.showToast(title, message)
                } else {
                    fragment.fragmentBinding.settings.isVisible = true
                    fragment.fragmentBinding.loadingView.isVisible = false
                    state.settings.let { settings ->
                        fragment.fragmentBinding.shockSensorWarningLevel.setValue(settings?.shockSensorWarningLevel ?: 0)
                        fragment.fragmentBinding.shockSensorAlarmLevel.setValue(settings?.shockSensorAlarmLevel ?: 0)
                        fragment.fragmentBinding.extSensorWarningLevel.setValue(settings?.extSensorWarningLevel ?: 0)
                        fragment.fragmentBinding.extSensorAlarmLevel.setValue(settings?.extSensorAlarmLevel ?: 0)
                        // The moving and tilt controls take the alarm levels, since neither has a
                        // warning level set here.
                        fragment.fragmentBinding.movingSensorLevel.setValue(settings?.movingSensorAlarmLevel ?: 0)
                        fragment.fragmentBinding.tiltSensorLevel.setValue(settings?.tiltSensorAlarmLevel ?: 0)
                    }
                }
            }
        }
    }
}
