/*
 * Suspends the calling coroutine for one second, then resets the edit-device fragment's save
 * button.
 */
package app.ui.savebutton

import kotlinx.coroutines.delay
import ru.melritra.feature.settings.ui.edit.EditDeviceFragment

class EditDeviceSaveReset(val fragment: EditDeviceFragment) {
    suspend fun resetSaveButton() {
        delay(1000L)
        with(fragment.fragmentBinding) {
            // The safe call skips the reset when the binding has no save button.
            saveButton?.reset()
        }
    }
}
