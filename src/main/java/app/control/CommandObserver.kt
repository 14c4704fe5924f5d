package app.control

import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.feature.control.ui.fragments.ControlFragment

/** The server's answer to a command: a refusal (a code other than 0) is told to the user. */
class CommandObserver(private val fragment: ControlFragment) : (CommandResult?) -> Unit {
    override fun invoke(result: CommandResult?) {
        if (result == null || result.resultCode == 0 || !fragment.isAdded || result === told) return
        told = result
        ControlFragment.showCommandError(fragment, result.command, result.resultCode)
    }

    private companion object {
        /** The answer last told: a screen made again is handed it again, and it is not told twice. */
        var told: CommandResult? = null
    }
}
