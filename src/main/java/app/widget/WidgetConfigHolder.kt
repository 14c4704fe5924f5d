package app.widget

import a9.DarkTheme
import a9.LightTheme
import a9.ThemeOption
import a9.WidgetTheme
import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import ru.melritra.common.data.source.local.LocalDataSource

/**
 * The look of one placed widget, kept in [dataSource] under its [widgetId]: the theme (by
 * ordinal) and the background transparency (alpha 0..255) that the configuration screen saves.
 */
class WidgetConfigHolder(val context: Context, val dataSource: LocalDataSource, val widgetId: Int) {

    /** The saved theme; dark until one is saved. */
    fun config(): ThemeOption =
        when (WidgetTheme.entries.getOrNull(dataSource.getIntValue("widget_${widgetId}_theme", 0))) {
            WidgetTheme.LIGHT -> LightTheme()
            else -> DarkTheme()
        }

    /** [config] under the name the top widget calls. */
    fun colors(): ThemeOption = config()

    /** The theme's background colour with the saved transparency; opaque until one is saved. */
    fun backgroundColor(): Int =
        ColorUtils.setAlphaComponent(
            config().backgroundColor,
            dataSource.getIntValue("widget_${widgetId}_transparent", 255)
        )

    /** The drawable [resId] as a bitmap for the widget's RemoteViews; null for id 0 (no such drawable). */
    fun loadBitmap(resId: Int): Bitmap? {
        if (resId == 0) return null
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        val size = (48 * context.resources.displayMetrics.density).toInt()
        return drawable.toBitmap(
            if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else size,
            if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else size
        )
    }

    /** [loadBitmap] under the name the top widget calls. */
    fun bitmap(resId: Int): Bitmap? = loadBitmap(resId)
}
