package commands

import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment

/** Keeps the command chosen for the bottom left option button and shows it on the preview. */
class BottomLeftCommandListener(private val fragment: ControlButtonsFragment) : (Int) -> Unit {

    override fun invoke(command: Int) {
        AppStorageImpl().bottomLeftCommand = command
        fragment.fragmentBinding.controlButtons.bottomLeftCommand = command
        fragment.fragmentBinding.controlButtons.refreshIcons()
    }
}
