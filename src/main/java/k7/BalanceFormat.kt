package k7

import android.content.Context
import ru.melritra.common.domain.entity.updates.Balance

/** The SIM balance as shown on the widgets: the amount with two decimals and the currency sign ("125.50 ₽"). */
fun Balance.formatBalance(context: Context): String {
    val currency = cur.orEmpty()
    val signId = context.resources.getIdentifier("cur_${currency.lowercase()}_label", "string", context.packageName)
    val sign = if (signId != 0) context.getString(signId) else currency
    return String.format("%.2f %s", value ?: 0f, sign).trim()
}
