package ru.melritra.connect.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase
import widget.AppWidgetUpdater
import javax.inject.Inject

/** Receiver that refreshes the widgets' data; its work comes with its feature issue. */
class WidgetUpdatesDataReceiver : BroadcastReceiver() {
    @Inject
    lateinit var updatesUseCase: UpdatesUseCase

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var appWidgetUpdater: AppWidgetUpdater

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
    }
}
