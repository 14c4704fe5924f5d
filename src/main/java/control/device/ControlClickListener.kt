package control.device

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.buttons.ButtonPosition
import app.res.StringIds
import app.resources.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.melritra.common.base.PandoraCommands
import ru.melritra.ui.views.loading.LoadingView

/**
 * Taps on the control screen: the top panel (0, and 2 with the static map) opens or closes the
 * sheet under it, the location icon (1) asks for the route to the car, and the running-engine icon
 * (3) offers to keep the engine running (the start command sent again).
 */
class ControlClickListener(private val fragment: DeviceControlFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 2 -> fragment.bottomSheet?.let {
                it.state = if (it.state == BottomSheetBehavior.STATE_HIDDEN) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
            }
            1 -> MapNavigator(fragment).invoke(false)
            else -> AlertDialog.Builder(fragment.requireContext())
                .setTitle(fragment.getString(StringIds.command_4_title))
                .setMessage(app.resources.StringIds.engine_remain_confirm_message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    ControlButtonsCallback(fragment, fragment.view?.findViewById<LoadingView>(ViewIds.loadingView))
                        .onDelayStarted(PandoraCommands.START_ENGINE, ButtonPosition.CENTER)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
