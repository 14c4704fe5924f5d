/*
 * Turns a tap on one of the tracker page's three command buttons into a command for the current
 * device, sent through updatesVM. The button's index picks the case. The toggles read the last
 * status or the nav settings to choose start or stop. Index 1 builds a fresh list on each tap and
 * sends the command of the chosen row. Every case ends in send, which does nothing when no device
 * is current.
 */
package app.nav.control

import android.view.View
import app.resources.StringIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

/**
 * The tracker page's command buttons: 0 the pre-heater (21 starts it, 22 stops it), 1 the service
 * commands, 2 tracking (16 starts it, 32 stops it).
 */
class CommandClickListener(private val fragment: NavControlFragment2, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> send(if (fragment.updatesVM.lastStatus?.deviceState?.preHeater == true) 22 else 21)
            1 -> {
                val items = mutableListOf(
                    StringIds.enable_service_mode_label to 57375,
                    StringIds.disable_service_mode_label to 57374,
                    StringIds.reset_preheater_errors_label to 57408
                )
                // With no settings the mode counts as 0, so only the three service items are
                // listed; mode 3, or modes 1 and 2, add a pair sending 48 or 49 under different
                // labels.
                when (fragment.navSettings?.exitModeValue ?: 0) {
                    3 -> items += listOf(StringIds.activate_blocking_label to 48, StringIds.deactivate_blocking_label to 49)
                    1, 2 -> items += listOf(StringIds.activate_status_output_label to 48, StringIds.deactivate_status_output_label to 49)
                }
                MaterialDialog(fragment.requireContext()).show {
                    // The labels keep the order of items, so the chosen position indexes the
                    // matching pair.
                    listItems(items = items.map { fragment.getString(it.first) }) { _, position, _ ->
                        send(items[position].second)
                    }
                }
            }
            else -> send(if (fragment.navSettings?.trackingEnabled == true) 32 else 16)
        }
    }

    private fun send(command: Int) {
        fragment.appViewModel.currentDevice?.let { fragment.updatesVM.sendCommand(command, it.id) }
    }
}
