package commands

import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment

/** Keeps the command chosen for the top left option button and shows it on the preview. */
class TopLeftCommandListener(private val fragment: ControlButtonsFragment) : (Int) -> Unit {

    override fun invoke(command: Int) {
        AppStorageImpl().topLeftCommand = command
        fragment.fragmentBinding.controlButtons.topLeftCommand = command
        fragment.fragmentBinding.controlButtons.refreshIcons()
    }
}
