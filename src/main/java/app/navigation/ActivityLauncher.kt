package app.navigation

import android.content.Context
import android.content.Intent

/** Sends the app's own broadcasts (the widget update actions) to the receivers of this app. */
object ActivityLauncher {
    @JvmStatic
    fun start(context: Context, intent: Intent) {
        context.sendBroadcast(intent.setPackage(context.packageName))
    }
}

/** [ActivityLauncher.start] as the extension the car-state widget calls. */
fun Context.launch(intent: Intent) = ActivityLauncher.start(this, intent)
