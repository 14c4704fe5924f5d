package commands

import app.buttons.ButtonPosition
import app.buttons.ControlButtonsListener
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment

/**
 * The buttons of the settings preview: they only show the commands chosen, so a press on them
 * sends nothing.
 */
class ControlButtonsCallback(private val fragment: ControlButtonsFragment) : ControlButtonsListener {

    override fun onDelayStarted(milliseconds: Int, position: ButtonPosition) {}

    override fun onDelayUpdated(milliseconds: Int, position: ButtonPosition) {}

    override fun onPressStarted(position: ButtonPosition) {}

    override fun onPressEnded(position: ButtonPosition) {}

    override fun onActiveChanged(isActive: Boolean) {}
}
