package control.device

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.res.StringIds
import ru.melritra.common.base.PandoraCommands

/** The running-engine icon of the Bluetooth control page offers to keep the engine running. */
class DispatchingClickListener(private val fragment: ControlDeviceFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(fragment.getString(StringIds.command_4_title))
            .setMessage(app.resources.StringIds.engine_remain_confirm_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                fragment.bluetoothViewModel.executeCommand(PandoraCommands.START_ENGINE)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
