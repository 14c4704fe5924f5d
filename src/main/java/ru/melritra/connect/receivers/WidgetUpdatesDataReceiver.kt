/*
 * Runs a widget refresh when its broadcast arrives. The fields are injected, the UPDATING
 * broadcast is sent so the widgets can react, and the update job runs in a coroutine of
 * UpdateScope while the broadcast is held open.
 */
package ru.melritra.connect.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.navigation.ActivityLauncher
import dagger.android.AndroidInjection
import k7.UpdateScope
import kotlinx.coroutines.launch
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase
import widget.AppWidgetUpdater
import widget.update.WidgetUpdateJob
import javax.inject.Inject

/**
 * Refreshes the widgets' data (the refresh button, the repeating alarm, a placed widget's first
 * request): the widgets show their loader while [WidgetUpdateJob] fetches the updates.
 */
class WidgetUpdatesDataReceiver : BroadcastReceiver() {
    @Inject
    lateinit var updatesUseCase: UpdatesUseCase

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var appWidgetUpdater: AppWidgetUpdater

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        // This is the action SingleMapWidget answers by showing its loader on every placed
        // instance.
        ActivityLauncher.start(context, Intent("ru.melritra.geely.UPDATING_WIDGET_ACTION"))
        // goAsync keeps the broadcast alive after onReceive returns; finishing it in finally
        // releases it whether the job succeeds or throws.
        val pendingResult = goAsync()
        UpdateScope.launch {
            try {
                WidgetUpdateJob(this@WidgetUpdatesDataReceiver, context).execute()
            } finally {
                pendingResult?.finish()
            }
        }
    }
}
