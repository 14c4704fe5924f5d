package app.units

/** Distances for the history: one decimal below 100 (12.4), whole numbers from 100 on (350). */
object DimensionConverter {
    fun format(value: Float): String = if (value < 100f) "%.1f".format(value) else "%.0f".format(value)
}
