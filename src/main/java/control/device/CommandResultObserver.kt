package control.device

import app.resources.ViewIds
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.ui.views.loading.LoadingView

/** The unit's answer over Bluetooth to a command ends the wait shown over the buttons. */
class CommandResultObserver(private val fragment: androidx.fragment.app.Fragment) : (CommandResult?) -> Unit {
    override fun invoke(result: CommandResult?) {
        if (result == null) return
        fragment.view?.findViewById<LoadingView>(ViewIds.loadingView)?.hide()
    }
}
