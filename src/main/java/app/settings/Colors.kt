package app.settings

/** The colours of the car picture. */
object Colors {
    /** The skin colour when none was chosen. */
    const val SKIN_DEFAULT_COLOR = "#FFFFFF"
}
