package callbacks

import app.res.StringIds
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment
import utils.getResourceIdentifier
import utils.showMessage

/**
 * The unit's answer to a command sent over Bluetooth: a refusal (a code other than 0) is told to
 * the user, with the command's own message for that code where there is one.
 */
class CommandResultObserver(private val fragment: BluetoothControlFragment) : (CommandResult?) -> Unit {
    override fun invoke(result: CommandResult?) {
        if (result == null || result.resultCode == 0 || !fragment.isAdded || result === told) return
        told = result
        val context = fragment.requireContext()
        val titleId = context.getResourceIdentifier("command_${result.command}_title", "string")
        val messageId = context.getResourceIdentifier("command_${result.command}_${result.resultCode}_error_message", "string")
        fragment.showMessage(
            if (titleId > 0) fragment.getString(titleId) else fragment.getString(StringIds.command_error_title),
            if (messageId > 0) fragment.getString(messageId) else fragment.getString(StringIds.command_error_message).format(result.command)
        )
    }

    private companion object {
        /** The answer last told: a screen made again is handed it again, and it is not told twice. */
        var told: CommandResult? = null
    }
}
