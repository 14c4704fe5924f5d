package commands

import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment

/** Keeps the command chosen for the top right option button and shows it on the preview. */
class TopRightCommandListener(private val fragment: ControlButtonsFragment) : (Int) -> Unit {

    override fun invoke(command: Int) {
        AppStorageImpl().topRightCommand = command
        fragment.fragmentBinding.controlButtons.topRightCommand = command
        fragment.fragmentBinding.controlButtons.refreshIcons()
    }
}
