package app.notification

import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import android.content.Context

/** Shows the app's notifications. */
class NotificationManagerHelper(private val context: Context) {

    /** Shows [notification] under [id], replacing the one shown under it before. */
    @android.annotation.SuppressLint("MissingPermission")
    fun notify(id: Int, notification: Notification) {
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
