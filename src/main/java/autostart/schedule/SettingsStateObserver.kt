package autostart.schedule

import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

/**
 * Fills the heater-stop controls from loaded nav settings. Other states are ignored, and null
 * settings leave the controls unchanged.
 */
class SettingsStateObserver (
      private val fragment: NavPreheaterSettingsFragment2
) : (SettingsViewModelState) -> Unit {
      override fun invoke(state: SettingsViewModelState) {
            when (state) {
                  is LoadedNavSettingsViewModelState -> {
                        if (state.settings != null) {
                              // A missing field shows as 0 or disabled.
                              fragment.fragmentBinding.heaterStopTemp.setValue(state.settings?.heaterStopTemp ?: 0)
                              fragment.fragmentBinding.heaterStopTemp.setEnable(state.settings?.heaterStopTempEnabled ?: false)

                              fragment.fragmentBinding.heaterStopTime.setValue(state.settings?.heaterStopTime ?: 0)
                        }
                  }
            }
      }
}
