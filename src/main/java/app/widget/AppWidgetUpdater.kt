package app.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver

/**
 * Keeps the placed home-screen widgets fresh: while one is placed, a repeating alarm sends
 * [WidgetUpdatesDataReceiver] its broadcast, which fetches the updates and redraws the widgets.
 */
open class AppWidgetUpdater(private val context: Context) {

    /** Starts (or restarts) the repeating refresh. */
    fun startUpdates() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
            AlarmManager.INTERVAL_FIFTEEN_MINUTES,
            refreshIntent()
        )
    }

    /** [startUpdates] under the name the top widget and the update job call. */
    fun update() = startUpdates()

    /** Stops the repeating refresh. */
    fun stopUpdates() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(refreshIntent())
    }

    /** [stopUpdates] under the name the top widget calls. */
    fun cancel() = stopUpdates()

    private fun refreshIntent(): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, WidgetUpdatesDataReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
}
