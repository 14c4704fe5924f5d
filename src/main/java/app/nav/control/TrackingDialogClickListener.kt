package app.nav.control

import android.view.View
import com.marcoscg.dialogsheet.DialogSheet

/** OK of the tracking question: [enable] 1 starts tracking (command 16), 0 stops it (command 32). */
class TrackingDialogClickListener(private val fragment: NavControlFragment, private val enable: Int) :
    DialogSheet.OnPositiveClickListener {
    override fun onClick(view: View) {
        val command = if (enable == 1) 16 else 32
        fragment.applicationViewModel.currentDevice?.let { fragment.updatesVM.sendCommand(command, it.id) }
        fragment.fragmentBinding.loadingView.showFill(command, 1200)
    }
}
