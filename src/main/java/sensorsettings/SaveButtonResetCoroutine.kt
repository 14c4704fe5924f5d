package sensorsettings

import kotlinx.coroutines.delay
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment

class SaveButtonResetCoroutine(private val fragment: DeviceSensorsSettingsFragment) {

  // Waits a second, then takes the save button out of its loading state.
  suspend fun resetSaveButton() {
    // If the coroutine is cancelled during the delay, the reset is skipped.
    delay(1000)
    fragment.fragmentBinding.saveButton?.reset()
  }
}
