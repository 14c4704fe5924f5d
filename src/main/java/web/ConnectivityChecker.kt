package web

import android.os.Build

/** Whether the system web view can draw pages dark (Android 10 and later). */
object ConnectivityChecker {

    fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
