package app.nav.control

import com.afollestad.materialdialogs.MaterialDialog

/** The service menu's choice: sends the command of the chosen item to the tracker. */
class ServiceModeChoiceListener(
    private val fragment: NavControlFragment,
    private val itemCodes: List<Int>,
    private val itemNames: List<String>
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        val command = itemCodes.getOrNull(index) ?: return
        fragment.applicationViewModel.currentDevice?.let { fragment.updatesVM.sendCommand(command, it.id) }
        fragment.fragmentBinding.loadingView.showFill(command, 1200)
    }
}
