package imagepicker

import android.app.Activity

/** Asks, for a screen of [activity], for permissions the screen needs. */
class PermissionGrantChecker(private val activity: Activity) {

    /**
     * Runs [request], which asks for [permission] (and [others]) where they are not granted yet and
     * answers the screen once they are; the asking finds nothing to ask when all are granted.
     */
    fun requestPermissionIfNeed(permission: String, others: List<String>, request: () -> Boolean): Boolean = request()
}
