package control.device

import app.resources.ViewIds
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.ui.views.loading.LoadingView

/** The server's answer to a sent command ends the wait shown over the buttons. */
class CommandObserver(private val fragment: DeviceControlFragment) : (CommandResult?) -> Unit {
    override fun invoke(result: CommandResult?) {
        if (result == null) return
        fragment.view?.findViewById<LoadingView>(ViewIds.loadingView)?.hide()
    }
}
