package a9

import android.graphics.Color

/** The colour themes a placed widget can have; stored by ordinal. */
enum class WidgetTheme { DARK, LIGHT }

/** A widget theme with the colours it draws in. */
sealed class ThemeOption(val value: WidgetTheme, val textColor: Int, val backgroundColor: Int)

class DarkTheme : ThemeOption(WidgetTheme.DARK, Color.WHITE, Color.BLACK)

class LightTheme : ThemeOption(WidgetTheme.LIGHT, Color.BLACK, Color.WHITE)
