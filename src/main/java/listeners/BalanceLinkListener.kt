package listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.feature.profile.ui.BalanceFragment

/**
 * The link in the top-up text: makes a bill for the amount typed and opens its payment page in
 * the screen's web view.
 */
class BalanceLinkListener(private val fragment: BalanceFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val binding = fragment.fragmentBinding
        val amount = binding.amount.text.toString().toIntOrNull()
        if (amount == null) {
            binding.amount.error = "Введите сумму"
            return
        }
        binding.submit.startLoading()
        fragment.lifecycleScope.launch {
            val bill = fragment.createBillUseCase.execute(amount)
            val url = (bill as? Response.Success)?.data
            if (url != null) binding.webView.loadUrl(url) else binding.submit.loadingFailed()
        }
    }
}
