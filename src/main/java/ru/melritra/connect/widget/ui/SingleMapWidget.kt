/*
 * Draws each map widget instance in two passes: the title, colours and click targets are pushed at
 * once from the current device's last stored status, then the address is geocoded in a coroutine
 * and pushed onto the same views. onUpdate draws every instance given and asks appWidgetUpdater to
 * start updates; removing the last instance stops them, and placing the first one sends the
 * GET_UPDATES action. onReceive injects the fields before anything else reads them.
 */
package ru.melritra.connect.widget.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import app.main.AppIdRes
import app.main.AppLayoutRes
import app.navigation.launch
import app.res.DrawableResources
import app.res.StringIds
import app.widget.WidgetConfigHolder
import dagger.android.AndroidInjection
import k7.UpdateScope
import kotlin.types.formatTimestamp
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.connect.MainActivity
import ru.melritra.connect.receivers.WidgetDummyUpdatesDataReceiver
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver
import widget.AppWidgetUpdater
import javax.inject.Inject

/**
 * Home-screen widget with the current device's place: the time, name and speed of its last status
 * over the map area, and the address of its coordinates below. Like the car-state widgets it is
 * redrawn on the system update, and for every placed instance on the app's UPDATING and UPDATED
 * broadcasts.
 */
class SingleMapWidget : AppWidgetProvider() {
    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var getLastDeviceStatusUseCase: GetLastDeviceStatusUseCase

    @Inject
    lateinit var geoCodeUseCase: GeocodeUseCase

    @Inject
    lateinit var appWidgetUpdater: AppWidgetUpdater

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // Each instance is drawn in its own try, so one failing widget keeps neither the
            // others from being drawn nor the updater from starting.
            try {
                updateWidget(context, appWidgetManager, appWidgetId, false)
            } catch (e: Exception) {
                Log.e("SingleMapWidget", "Failed to update widget $appWidgetId", e)
            }
        }
        appWidgetUpdater.startUpdates()
    }

    /**
     * onEnabled fires when the first instance of this provider is placed, onDisabled when the last
     * one is removed.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        context.launch(Intent("ru.melritra.geely.GET_UPDATES_WIDGET_ACTION"))
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        appWidgetUpdater.stopUpdates()
    }

    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, isUpdating: Boolean) {
        val config = WidgetConfigHolder(context, localDataSource, appWidgetId)
        val textColor = config.config().textColor
        val views = RemoteViews(context.packageName, AppLayoutRes.single_map_widget)
        // The loader follows isUpdating: onUpdate always passes false, the UPDATING broadcast
        // passes true.
        views.setViewVisibility(AppIdRes.loader, if (isUpdating) View.VISIBLE else View.GONE)

        // With no current device only the loader's visibility is pushed, as in the car-state widget.
        appStorage.currentDevice?.let { device ->
            views.setOnClickPendingIntent(
                AppIdRes.map,
                PendingIntent.getActivity(context, appWidgetId, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
            )

            val response = getLastDeviceStatusUseCase.execute(GetLastDeviceStatusRequest(device.id))
            if (response is Response.Success) {
                val status = response.data
                if (status != null) {
                    // A created time above zero is formatted with the pattern HH:mm and followed
                    // by a bullet; zero, a negative value or null leaves the title starting with
                    // the device name.
                    var title = status.created?.takeIf { it > 0L }?.let { "${it.formatTimestamp("HH:mm", true)} • " } ?: ""
                    title += device.name
                    if (status.currentSpeed != null && status.moving == true) {
                        // Speed is added only while moving; %.0f rounds it, so a speed of 42.6
                        // shows as 43 followed by the km/h label.
                        title += "  •  ${String.format("%.0f", status.currentSpeed)}${context.getString(StringIds.km_per_hour_label)}"
                    }
                    views.setTextViewText(AppIdRes.title, title)
                    views.setTextColor(AppIdRes.title, textColor)
                    views.setImageViewBitmap(AppIdRes.refresh, config.loadBitmap(DrawableResources.ic_refresh_white))
                    views.setInt(AppIdRes.rlBackground, "setBackgroundColor", config.backgroundColor())
                }
                // The coroutine edits the same RemoteViews object and may finish after the push
                // below, so its second push carries the title as well as the address; a null
                // status or missing coordinate ends it with no second push.
                UpdateScope.launch {
                    showAddress(status, geoCodeUseCase, views, textColor, appWidgetManager, appWidgetId)
                }
            }

            // Both taps are wired even when the status read fails: refresh goes to
            // WidgetUpdatesDataReceiver, while loader taps go to the receiver that ignores them.
            views.setOnClickPendingIntent(
                AppIdRes.refresh,
                PendingIntent.getBroadcast(context, appWidgetId, Intent(context, WidgetUpdatesDataReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
            )
            views.setOnClickPendingIntent(
                AppIdRes.loader,
                PendingIntent.getBroadcast(context, appWidgetId, Intent(context, WidgetDummyUpdatesDataReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
            )
        }

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injected before super.onReceive, which dispatches to onUpdate, onEnabled and onDisabled.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
        // UPDATING shows the loader on every placed instance, UPDATED hides it.
        if (intent.action == "ru.melritra.geely.UPDATING_WIDGET_ACTION" ||
            intent.action == "ru.melritra.geely.UPDATED_WIDGET_ACTION") {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val isUpdating = intent.action == "ru.melritra.geely.UPDATING_WIDGET_ACTION"
            // getAppWidgetIds lists every placed instance of this provider; with none placed the
            // loop does nothing.
            appWidgetManager.getAppWidgetIds(ComponentName(context, SingleMapWidget::class.java)).forEach {
                updateWidget(context, appWidgetManager, it, isUpdating)
            }
        }
    }
}
