/*
 * Asks the connectivity service for the active network and answers true only when one exists and
 * is connected.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the phone is online. */
object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
