package commands

import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment

/** Keeps the command chosen for the bottom right option button and shows it on the preview. */
class BottomRightCommandListener(private val fragment: ControlButtonsFragment) : (Int) -> Unit {

    override fun invoke(command: Int) {
        AppStorageImpl().bottomRightCommand = command
        fragment.fragmentBinding.controlButtons.bottomRightCommand = command
        fragment.fragmentBinding.controlButtons.refreshIcons()
    }
}
