/*
 * Drives the tracking settings page from the view model's states. Each state first goes through
 * showNavSettingsLoadState, whose loaded callback fills the page's controls. A
 * ChooseNavSettingViewModelState then also opens a single-choice dialog for the setting it names.
 * The choice is written into that state's NavSettings object and posted back as a loaded state on
 * the parent fragment's NavSettingsViewModel.
 */
package tracking

import app.flow.ViewModelFactory
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import resources.ArrayResources
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.common.viewModel.settings.nav.ChooseNavSettingViewModelState
import ru.melritra.common.viewModel.settings.nav.ChooseNavSettingViewModelState.Setting
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment
import ru.melritra.feature.settings.ui.showNavSettingsLoadState

/**
 * Shows the tracking settings as they load, and asks the user for the setting the view model asks
 * for; a choice is written into the settings and shown.
 */
class LoadSettingsObserver(
    private val fragment: NavTrackingSettingsFragment
) : (SettingsViewModelState) -> Unit {

    /** Durations offered for the blocking timeout and the tracking mode, in seconds. */
    private val durations = listOf(60, 300, 600, 900, 1800, 3600)

    override fun invoke(state: SettingsViewModelState) {
        val binding = fragment.fragmentBinding
        showNavSettingsLoadState(fragment, binding.swipeRefresh, binding.loadingView, binding.saveButton, state) { show(it) }
        // Checked after showNavSettingsLoadState has handled the same state.
        if (state is ChooseNavSettingViewModelState) choose(state.setting, state.settings)
    }

    private fun show(settings: NavSettings) {
        val binding = fragment.fragmentBinding
        fragment.navSettings = settings
        // Unset numbers show as 0 and unset flags as off.
        binding.enableAccelerometer.isChecked = settings.enableAcelerometr == true
        binding.accelerometrSensitivity.value = (settings.acelerometrSensitivity ?: 0).toFloat()
        binding.enableTrackingMode.isChecked = settings.trackingEnabled == true
        fragment.showBlockingTimeout(settings)
        fragment.showTrackingDuration(settings)
        // The stored index picks the label from the string array; an unset value picks the first
        // entry.
        binding.exitMode.text = fragment.resources.getStringArray(ArrayResources.exit_mode_values)[settings.exitModeValue ?: 0]
        binding.heaterType.text = fragment.resources.getStringArray(ArrayResources.heater_type_array)[settings.heaterType ?: 0]
    }

    private fun choose(setting: Setting, settings: NavSettings) {
        val titles: List<String>
        val selected: Int
        when (setting) {
            Setting.BLOCKING_TIMEOUT, Setting.TRACKING_DURATION -> {
                // Seconds shown as minutes:seconds, e.g. 300 gives "05:00" and 3600 gives "60:00".
                titles = durations.map { String.format("%02d:%02d", it / 60, it % 60) }
                // indexOf gives -1 when the stored value is not one of the durations, e.g. 120 or
                // null.
                selected = durations.indexOf(
                    if (setting == Setting.BLOCKING_TIMEOUT) settings.acelerometrActivationBlockingTimeout else settings.trackingDuration
                )
            }
            Setting.EXIT_MODE -> {
                titles = fragment.resources.getStringArray(ArrayResources.exit_mode_values).toList()
                selected = settings.exitModeValue ?: 0
            }
            Setting.HEATER_TYPE -> {
                titles = fragment.resources.getStringArray(ArrayResources.heater_type_array).toList()
                selected = settings.heaterType ?: 0
            }
        }
        MaterialDialog(fragment.requireContext()).show {
            listItemsSingleChoice(items = titles, initialSelection = selected) { _, index, _ ->
                when (setting) {
                    // durations[index] turns the chosen row back into seconds; exit mode and
                    // heater type store the row index itself.
                    Setting.BLOCKING_TIMEOUT -> settings.acelerometrActivationBlockingTimeout = durations[index]
                    Setting.TRACKING_DURATION -> settings.trackingDuration = durations[index]
                    Setting.EXIT_MODE -> settings.exitModeValue = index
                    Setting.HEATER_TYPE -> settings.heaterType = index
                }
                // The edited settings go back through the parent fragment's view model as a loaded
                // state instead of being drawn here.
                ViewModelFactory.getParent(fragment.requireParentFragment(), NavSettingsViewModel::class.java)
                    .loadSettingsStateLiveData.postV(LoadedNavSettingsViewModelState(settings, false))
            }
        }
    }
}
