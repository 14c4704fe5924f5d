package app.serialization

import android.content.Context
import k7.formatBalance
import ru.melritra.common.domain.entity.updates.Balance

/** k7.formatBalance under the name the top widget calls. */
object BuiltinSerializers {
    @JvmStatic
    fun formatBalance(balance: Balance, context: Context): String = balance.formatBalance(context)
}
