/*
 * Copies loaded heater-stop settings from the view model into the widgets of
 * NavPreheaterSettingsFragment2. Any state other than LoadedNavSettingsViewModelState, or a null
 * settings object, leaves the widgets unchanged.
 */
package autostart.schedule

import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

class SettingsStateObserver (
      private val fragment: NavPreheaterSettingsFragment2
) : (SettingsViewModelState) -> Unit {
      override fun invoke(state: SettingsViewModelState) {
            when (state) {
                  is LoadedNavSettingsViewModelState -> {
                        if (state.settings != null) {
                              // The settings hold Int values, which are converted to Float for the
                              // widget. A null field shows as 0, or as disabled for the flag.
                              fragment.fragmentBinding.heaterStopTemp.value = (state.settings?.heaterStopTemp ?: 0).toFloat()
                              fragment.fragmentBinding.heaterStopTemp.enable = state.settings?.heaterStopTempEnabled ?: false

                              fragment.fragmentBinding.heaterStopTime.value = (state.settings?.heaterStopTime ?: 0).toFloat()
                        }
                  }
            }
      }
}
