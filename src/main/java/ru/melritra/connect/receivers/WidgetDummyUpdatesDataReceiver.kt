package ru.melritra.connect.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Takes the taps on a widget's loader while an update runs, and does nothing with them. */
class WidgetDummyUpdatesDataReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
