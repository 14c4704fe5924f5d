package app.settings

/** The skin colours of the app settings. */
object Colors {
    /** The colour of the car picture when none is chosen. */
    const val SKIN_DEFAULT_COLOR = "#FFFFFF"
}
