/*
 * Home-screen widget provider that draws the current device's last known status into RemoteViews.
 * onReceive injects dependencies and, for the two custom updating and updated actions, redraws
 * every placed instance, showing the loader only for the updating action. onUpdate redraws with
 * the loader hidden and then calls the updater's update, onDisabled cancels it, and onEnabled
 * sends a fetch action. updateWidget takes colours from the per-widget config and picks a 2D or
 * regular layout from the skin type. It fills texts, icons and a rendered skin bitmap from the
 * last status, wires the refresh, loader and skin taps, and pushes the views through
 * AppWidgetManager.
 */
package ru.melritra.connect.widget.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import app.intents.launch
import app.main.AppIdRes
import app.main.AppLayoutRes
import app.res.DrawableResources
import app.res.StringIds
import app.serialization.BuiltinSerializers
import app.skin.SkinViewBuilderFactory
import app.ui.UiDrawableRes
import kotlin.types.DrawableTint
import app.widget.AppWidgetUpdater
import app.widget.WidgetConfigHolder
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.Response
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.connect.MainActivity
import ru.melritra.connect.receivers.WidgetDummyUpdatesDataReceiver
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver

class DeviceStateTopWidget: AppWidgetProvider() {

    @Inject
    lateinit var geoCodeUseCase: GeocodeUseCase

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var getLastDeviceStatusUseCase: GetLastDeviceStatusUseCase

    @Inject
    lateinit var appWidgetUpdater: AppWidgetUpdater

    /**
     * Builds the whole view set for one widget id and pushes it. appStorage.currentDevice must be
     * set, because the status request dereferences it with !! and would throw a
     * NullPointerException.
     */
    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId:
    Int, showProgress: Boolean) {
        val config = WidgetConfigHolder(context, localDataSource, appWidgetId)
        val textColor = config.colors().textColor
        val packageName = context.packageName
        // Only the two 2D skin types get the 2D layout; every other stored skin type uses the
        // regular one.
        val layoutId = if (appStorage.skinType == SkinTypes.SEDAN_2D ||
            appStorage.skinType == SkinTypes.SUV_2D) {
            AppLayoutRes.device_state_top_2d_widget
        } else {
            AppLayoutRes.device_state_top_widget
        }
        val views = RemoteViews(packageName, layoutId)

        if (showProgress) {
            views.setViewVisibility(AppIdRes.loader, View.VISIBLE)
        } else {
            views.setViewVisibility(AppIdRes.loader, View.GONE)
        }

        // The skin tap opens MainActivity only when a device is selected; using the widget id as
        // request code gives each instance its own PendingIntent.
        appStorage.currentDevice?.let {
            // Create an Intent to launch MainActivity
            val pendingIntent: PendingIntent = Intent(context, MainActivity::class.java).let { clickIntent ->
                PendingIntent.getActivity(context, appWidgetId, clickIntent,
                    PendingIntent.FLAG_IMMUTABLE)
            }

            views.setOnClickPendingIntent(AppIdRes.skin, pendingIntent)
        }

        // The response is returned directly from execute; anything other than Response.Success
        // leaves only the loader visibility and the tap intents set below.
        val response = getLastDeviceStatusUseCase.execute(
            GetLastDeviceStatusRequest(
                deviceId = appStorage.currentDevice!!.id
            )
        )

        if (response is Response.Success) {
            val updates = response.data
            updates?.let {
                // A null or non-positive created time gives an empty prefix; a positive one gives
                // the time formatted as HH:mm followed by " • ".
                val statusTime = if (updates.created != null && updates.created ?: 0 > 0) {
                    "${DrawableTint.formatTime(updates.created ?: 0, "HH:mm", true)} • "
                } else {
                    ""
                }

                var deviceName = statusTime + when {
                    else -> appStorage.currentDevice?.name
                }

                // Speed is appended only while moving. %.0f rounds, so 42.6 shows as 43 followed
                // by the km/h label.
                if (updates.currentSpeed != null && updates.moving == true) {
                    deviceName += "  •  ${String.format("%.0f", updates.currentSpeed)}${context.getString(StringIds.km_per_hour_label)}"
                }

                views.setTextViewText(AppIdRes.title, deviceName)
                views.setTextColor(AppIdRes.title, textColor)

                // Every icon comes from its white drawable passed through the per-widget config,
                // and the matching text takes the config's text colour.
                views.setImageViewBitmap(AppIdRes.accumIcon,
                    config.bitmap(
                        DrawableResources.ic_accum_white))
                views.setTextColor(AppIdRes.accum, textColor)
                views.setImageViewBitmap(AppIdRes.fuelIcon,
                    config.bitmap(
                        DrawableResources.ic_fuel_white))
                views.setTextColor(AppIdRes.fuel, textColor)
                views.setImageViewBitmap(AppIdRes.engineTempIcon,
                    config.bitmap(
                        DrawableResources.ic_engine_temp_white))
                views.setTextColor(AppIdRes.engineTemp, textColor)
                views.setImageViewBitmap(AppIdRes.internalTempIcon,
                    config.bitmap(
                        DrawableResources.ic_internal_temp_white))
                views.setTextColor(AppIdRes.internalTemp, textColor)
                views.setImageViewBitmap(AppIdRes.refresh,
                    config.bitmap(
                        DrawableResources.ic_refresh_white))

                views.setInt(AppIdRes.rlBackground, "setBackgroundColor", config.backgroundColor())

                val deviceState = updates.deviceState

                // The checks run in priority order: stay-home, then service, then active secure,
                // then locked. A null deviceState falls through to disarmed.
                @DrawableRes
                val alarmModeRes: Int = if (deviceState?.stayHomeMode == true)
                    UiDrawableRes.stay_home_mode
                else if (deviceState?.serviceMode == true)
                    UiDrawableRes.service_mode
                else if (deviceState?.activeSecure == true)
                    UiDrawableRes.active_secure_mode
                else if (deviceState?.locked == true)
                    UiDrawableRes.armed_mode
                else
                    UiDrawableRes.disarmed_mode

                views.setImageViewBitmap(
                    AppIdRes.alarmMode,
                    config.bitmap(alarmModeRes)
                )

                // Only an explicit false shows the no-connection icon; a null online state takes
                // the GSM branch.
                if (updates.serverOnlineState == false) {
                    views.setImageViewBitmap(
                        AppIdRes.connectMode,
                        config.bitmap(DrawableResources.network_no_connection_white)
                    )
                } else {
                    // The drawable is looked up by name at runtime, so gsmLevel 3 resolves
                    // network_gsm_3_level_white.
                    val connectionModeRes: String =
                        "network_gsm_" + updates.gsmLevel + "_level_white"
                    views.setImageViewBitmap(
                        AppIdRes.connectMode,
                        config.bitmap(
                            DrawableTint.getResourceId(context,
                                connectionModeRes,
                                "drawable")
                        )
                    )
                }

                // The engine frame is visible only when deviceState reports engine true; the
                // bitmap itself is set in every case.
                views.setViewVisibility(
                    AppIdRes.engineMode,
                    if (deviceState?.engine == true) View.VISIBLE else View.GONE
                )

                views.setImageViewBitmap(
                    AppIdRes.engineMode,
                    config.bitmap(UiDrawableRes.start_engine_frame_1)
                )

                // balance1 is shown only when activeSim is exactly 0. Any other value, including
                // null, shows balance2.
                views.setTextViewText(
                    AppIdRes.balance,
                    if (updates.activeSim != null && updates.activeSim == 0) {
                        updates.balance1?.let { BuiltinSerializers.formatBalance(it, context) }
                    } else {
                        updates.balance2?.let { BuiltinSerializers.formatBalance(it, context) }
                    }
                )

                views.setTextColor(AppIdRes.balance, textColor)

                updates.voltage?.let {
                    // Shown with one decimal place followed by V. A null voltage leaves the text
                    // the layout already had.
                    views.setTextViewText(AppIdRes.accum, String.format("%.1fV", it.toFloat()))
                }

                updates.engineTemp?.let {
                    // toInt truncates, so 89.7 shows as 89°.
                    views.setTextViewText(AppIdRes.engineTemp, "${it.toInt()}°")
                }

                updates.internalTemp?.let {
                    views.setTextViewText(AppIdRes.internalTemp, "${it.toInt()}°")
                }

                // These two panels follow the user settings, not whether a value arrived.
                views.setViewVisibility(AppIdRes.engineTemp, if (appStorage.engineTempEnabled) View.VISIBLE else View.GONE)
                views.setViewVisibility(AppIdRes.internalTempPanel, if (appStorage.internalTempEnabled) View.VISIBLE else View.GONE)

                // Liters and percent modes show 0 for a missing fuel value. Mileage-reserve shows
                // -- when can or toEmpty is null. Any other type sums the non-null tank values, so
                // tanks of 20.4 and 15.3 give 36 plus the liter label, and a null or empty list
                // gives --.
                views.setTextViewText(
                    AppIdRes.fuel,
                    when (appStorage.fuelType) {
                        FuelType.LITERS_CAN -> {
                            "${updates.fuel ?: 0}${context.getString(StringIds.liter_label)}"
                        }
                        FuelType.PERCENT_CAN -> {
                            "${updates.fuel ?: 0}%"
                        }
                        FuelType.MILEAGE_RESERVE -> {
                            "${updates.can?.toEmpty ?: "--"}${context.getString(StringIds.km_label)}"
                        }
                        else -> {
                            updates.tanks?.let {
                                if (it.isNotEmpty()) {
                                    "${"%.0f".format(it.filter { it.value != null }.sumOf { it.value!!.toDouble() })}${
                                        context.getString(StringIds.liter_label)
                                    }"
                                } else "--"
                            } ?: "--"
                        }
                    }
                )

                // Camper devices always use the camper skin, whatever skin type is stored.
                val skinView = if (appStorage.currentDevice?.isCamper == true) {
                    SkinViewBuilderFactory.create(
                        SkinTypes.CAMPER,
                        context
                    )
                } else {
                    SkinViewBuilderFactory.create(
                        appStorage.skinType,
                        context
                    )
                }

                // The status layers are stacked into one LayerDrawable and drawn at 800×800,
                // because RemoteViews can only carry the result as a bitmap.
                views.setImageViewBitmap(
                    AppIdRes.skin,
                    LayerDrawable(
                        skinView.collectStatusLayers(
                            updates,
                            event = null,
                            colorHex = appStorage.skinColor,
                            false
                        ).toTypedArray()
                    ).toBitmap(
                        800,
                        800
                    )
                )
            }

            // Launched on GlobalScope without waiting, so it can run before or after
            // updateAppWidget below; it gets the same views instance and widget id.
            GlobalScope.launch {
                updateWidgetDetails(updates, this@DeviceStateTopWidget, views, textColor, appWidgetManager, appWidgetId)
            }
        }

        // Refresh taps broadcast to the updates receiver and loader taps to the dummy receiver.
        // Both use the widget id as request code, and their different target components keep the
        // two PendingIntents apart.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(context, appWidgetId,
            Intent(context, WidgetUpdatesDataReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(AppIdRes.refresh, pendingIntent)
        val dummyPendingIntent: PendingIntent = PendingIntent.getBroadcast(context, appWidgetId,
            Intent(context, WidgetDummyUpdatesDataReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(AppIdRes.loader, dummyPendingIntent)

        // Sends the full view set for this id, replacing what the host was showing.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // Each id gets its own try, so a failure such as a missing current device is logged
            // and the remaining ids still update.
            try {
                updateWidget(context, appWidgetManager, appWidgetId, false)
            } catch (e: Exception) {
                Log.e("DeviceStateTopWidget", "Failed to update widget $appWidgetId", e)
            }
        }
        // Runs once, after every id has been attempted.
        appWidgetUpdater.update()
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        appWidgetUpdater.cancel()
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Sent when the first instance of this widget is placed.
        context.launch(Intent("ru.melritra.geely.GET_UPDATES_WIDGET_ACTION"))
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection runs on every broadcast, before super dispatches to onUpdate and the other
        // callbacks that read the injected fields.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)

        val widgetComponent = ComponentName(context.packageName, DeviceStateTopWidget::class.java.name)
        val widgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = widgetManager.getAppWidgetIds(widgetComponent)

        // Only the two custom actions redraw here; the standard widget broadcasts are already
        // handled by super above.
        if (intent!!.action == "ru.melritra.geely.UPDATING_WIDGET_ACTION" ||
            intent.action == "ru.melritra.geely.UPDATED_WIDGET_ACTION") {
            // Returns early when no instance is placed or no device is selected, since
            // updateWidget needs a current device.
            if (widgetIds.isEmpty() || appStorage.currentDevice == null) {
                return
            }
            val showProgress = intent.action == "ru.melritra.geely.UPDATING_WIDGET_ACTION"

            for (widgetId in widgetIds) {
                updateWidget(context, widgetManager, widgetId, showProgress)
            }
        }
    }
}
