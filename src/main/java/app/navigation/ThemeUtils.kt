package app.navigation

import android.content.Context
import android.content.res.Configuration

/** Tells whether the app is drawn in its dark (night) theme. */
object ThemeUtils {
    /** True when the context's configuration is in night mode. */
    @JvmStatic
    fun isDarkTheme(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES

    /** The same test as [isDarkTheme], under the name the map screens call. */
    @JvmStatic
    fun isNightMode(context: Context): Boolean = isDarkTheme(context)

    /** The same test as [isDarkTheme], under the name the skin-colour dialog calls. */
    @JvmStatic
    fun isDark(context: Context): Boolean = isDarkTheme(context)
}
