package app.tpms

import android.content.Context
import compat.ContextColors
import kotlinx.coroutines.CoroutineScope
import ru.melritra.ui.views.tpms.TpmsView
import theme.R as ThemeR

/**
 * The work that follows new tyre pressures on the TPMS view: the wheels picture takes the colour
 * of the lowest pressure (red below 1.0, orange below 1.5, as the tyre texts do), else its own.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TpmsUpdater(view: TpmsView, context: Context, continuation: kotlin.coroutines.Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val lowest = listOfNotNull(view.tmpsBackLeft, view.tmpsBackRight, view.tmpsFrontLeft, view.tmpsFrontRight).minOrNull()
    when {
        lowest == null -> view.wheelsIcon.clearColorFilter()
        lowest < 1.0f -> view.wheelsIcon.setColorFilter(ContextColors.getColor(context, ThemeR.color.pandora_red_color))
        lowest < 1.5f -> view.wheelsIcon.setColorFilter(ContextColors.getColor(context, ThemeR.color.pandora_orange_color))
        else -> view.wheelsIcon.clearColorFilter()
    }
}
