package web

import android.os.Build
import android.webkit.WebSettings

/** Makes a web view draw its pages dark, for the dark theme. */
object WebSettingsHelper {

    @Suppress("DEPRECATION")
    fun configure(settings: WebSettings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            settings.isAlgorithmicDarkeningAllowed = true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settings.forceDark = WebSettings.FORCE_DARK_ON
        }
    }
}
