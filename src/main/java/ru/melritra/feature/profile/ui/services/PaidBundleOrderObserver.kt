package ru.melritra.feature.profile.ui.services

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.dialog.DialogActionHandler
import app.res.ColorRes
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.entity.bundles.ApiOrderResponse
import ru.melritra.common.viewModel.profile.ProfileViewModel

/**
 * Shows on [fragment] the server's answer to the order of a paid service made there: paid, waiting
 * for payment, or why it was refused. The sheet's button is the [DialogActionHandler] of [action].
 */
class PaidBundleOrderObserver(
    private val fragment: Fragment,
    private val viewModel: ProfileViewModel,
    private val title: Int,
    private val action: Int,
) : (Response<ApiOrderResponse>?) -> Unit {

    override fun invoke(response: Response<ApiOrderResponse>?) {
        if (response == null) return
        viewModel.orderStateLiveData.postV(null)
        val message = when {
            response is Response.Success && response.data.paid == true -> "Услуга оплачена и подключена"
            response is Response.Success -> "Заказ оформлен и ожидает оплаты"
            else -> (response as Response.Error).message ?: "Заказ не оформлен"
        }
        DialogSheet(fragment.requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setColoredNavigationBar(true)
            .setPositiveButton(android.R.string.ok, DialogActionHandler(action))
            .setBackgroundColor(Color.WHITE)
            .setButtonsColorRes(ColorRes.main_dark_color)
            .show()
    }
}
