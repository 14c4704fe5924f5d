package b7

import kotlin.math.roundToInt

/** Rounds the widget configuration's scaled values (the background alpha) to whole numbers. */
object DimensionConverter {
    @JvmStatic
    fun convert(value: Float): Int = value.roundToInt()
}
