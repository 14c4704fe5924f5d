package androidx.core.app

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.marcoscg.dialogsheet.DialogSheet
import control.device.ControlDeviceFragment
import kotlinx.coroutines.launch
import ru.melritra.common.base.PandoraCommands
import ru.melritra.common.base.Response
import ru.melritra.feature.profile.ui.BalanceFragment
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment

/** The confirming button of a sheet, by [kind]: what the user agreed to on the screen [target]. */
class SheetConfirmListener(private val target: Any, private val kind: Int) : DialogSheet.OnPositiveClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Keep the running engine going: the start command again.
            16 -> (target as ControlDeviceFragment).bluetoothViewModel.executeCommand(PandoraCommands.START_ENGINE)
            // Top up by the amount typed: a bill is made and its payment page opens below.
            23 -> {
                val fragment = target as BalanceFragment
                val amount = fragment.fragmentBinding.amount.text.toString().toInt()
                fragment.fragmentBinding.submit.startLoading()
                fragment.lifecycleScope.launch {
                    val bill = fragment.createBillUseCase.execute(amount)
                    val url = (bill as? Response.Success)?.data
                    if (url != null) fragment.fragmentBinding.webView.loadUrl(url)
                    else fragment.fragmentBinding.submit.loadingFailed()
                }
            }
            // Order the package of as many systems as picked.
            24 -> {
                val fragment = target as AddSystemFragment
                fragment.profileViewModel.addSystems(fragment.fragmentBinding.systemCounts.value)
            }
        }
    }
}
