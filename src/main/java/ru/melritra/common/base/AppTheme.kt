package ru.melritra.common.base

/** Application theme chosen in the settings. */
enum class AppTheme {
    SYSTEM,
    LIGHT,
    DARK,
}
