package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.res.StringIds

/**
 * Builds the app's notifications. On first use it sets up the app's notification channels
 * (Bluetooth link, push messages, alarm push messages) with their names.
 */
class NotificationFactory(private val context: Context) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createChannels()
    }

    private fun createChannels() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        listOf(
            Triple(StringIds.bluetooth_notification_channel_id, StringIds.bluetooth_notification_channel_name, NotificationManager.IMPORTANCE_LOW),
            Triple(StringIds.push_notification_channel_id, StringIds.push_notification_channel_name, NotificationManager.IMPORTANCE_DEFAULT),
            Triple(StringIds.push_alert_notification_channel_id, StringIds.push_alert_notification_channel_name, NotificationManager.IMPORTANCE_HIGH),
        ).forEach { (id, name, importance) ->
            manager.createNotificationChannel(
                NotificationChannel(context.getString(id), context.getString(name), importance)
            )
        }
    }

    /** A notification on [channelId] with the small icon [iconResId], [title] and [text]. */
    fun build(channelId: String, iconResId: Int, title: String?, text: String?): Notification =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(iconResId)
            .setContentTitle(title)
            .setContentText(text)
            .build()
}
