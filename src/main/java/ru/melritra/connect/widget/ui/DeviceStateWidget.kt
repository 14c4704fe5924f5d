/*
 * Draws a home-screen widget from the current device's last known status and keeps it redrawn
 * while the app pushes updates. onReceive injects the dependencies and then hands standard widget
 * broadcasts to the base class, which routes them to onUpdate, onEnabled and onDisabled. It also
 * catches the two custom updating/updated actions and redraws every instance. updateWidget picks a
 * layout for the skin type and fetches the status synchronously. It fills a RemoteViews with
 * title, icons, values and a skin bitmap, and starts UpdateViewsTask on UpdateScope with that same
 * RemoteViews. AppWidgetUpdater is started after each onUpdate and stopped when the last instance
 * goes away.
 */
package ru.melritra.connect.widget.ui

import android.annotation.SuppressLint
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
import androidx.core.graphics.drawable.toBitmap
import dagger.android.AndroidInjection
import c9.AppWidgetUpdater
import c9.WidgetConfig
import app.res.DrawableResources
import app.res.StringIds
import dd.CarStatusDrawerFactory
import kotlin.types.formatTimestamp
import kotlin.types.getResourceIdByName
import javax.inject.Inject
import k7.UpdateScope
import k7.formatBalance
import kotlinx.coroutines.launch
import app.navigation.launch
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.Response
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.connect.MainActivity
import ru.melritra.connect.receivers.WidgetDummyUpdatesDataReceiver
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver
import app.main.AppIdRes
import app.main.AppLayoutRes
import app.ui.UiDrawableRes

/**
 * The lateinit fields are only usable after AndroidInjection.inject in onReceive, so every
 * callback that reads them must be reached through onReceive.
 */
class DeviceStateWidget : AppWidgetProvider() {

    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var appWidgetUpdater: AppWidgetUpdater

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var getLastDeviceStatusUseCase: GetLastDeviceStatusUseCase

    @Inject
    lateinit var geoCodeUseCase: GeocodeUseCase

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // An exception from one widget is logged and the remaining ids are still drawn, so that
        // startUpdates below still runs.
        for (appWidgetId in appWidgetIds) {
            try {
                updateWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    false
                )
            } catch (e: Exception) {
                Log.e("DeviceStateWidget", "Failed to update widget $appWidgetId", e)
            }
        }

        // Runs after the loop on every onUpdate, not only the first, so
        // AppWidgetUpdater.startUpdates is called repeatedly while instances exist.
        appWidgetUpdater.startUpdates()
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // onEnabled fires when the first instance is placed; this sends the get-updates action
        // through the launch extension so data is requested before any later update cycle.
        context.launch(Intent("ru.melritra.geely.GET_UPDATES_WIDGET_ACTION"))
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // onDisabled fires only after the last instance is removed, so updates keep running while
        // any instance remains.
        appWidgetUpdater.stopUpdates()
    }

    /**
     * isUpdating only toggles the loader view. Every path ends in updateAppWidget, so with no
     * current device or a non-success response the bare layout is still pushed, with the loader
     * shown or hidden.
     */
    @SuppressLint("SetTextI18n")
    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        isUpdating: Boolean
    ) {
        // Config is built per appWidgetId, so each instance can have its own text and background
        // colours; textColor is read once and reused for every label and passed to
        // UpdateViewsTask.
        val widgetConfig =
            WidgetConfig(
                context,
                localDataSource,
                appWidgetId
            )
        val textColor = widgetConfig.config().textColor
        // The same SEDAN_2D/SUV_2D test appears again when choosing the drawer and the layer
        // method, so a new 2D skin must be added to all three checks or the layout and the layers
        // will disagree.
        val layout =
            if (appStorage.skinType == SkinTypes.SEDAN_2D || appStorage.skinType == SkinTypes.SUV_2D)
                AppLayoutRes.device_state_2d_widget
            else
                AppLayoutRes.device_state_widget
        val views = RemoteViews(context.packageName, layout).apply {
            setViewVisibility(
                AppIdRes.loader,
                if (isUpdating) View.VISIBLE
                else View.GONE
            )
        }

        // Without a current device no click handlers are attached at all, including refresh, so
        // the widget stays untappable until a device is chosen and a redraw happens.
        appStorage.currentDevice?.let { device ->

            val intent = Intent(context, MainActivity::class.java)
            // appWidgetId is the request code, so each instance gets its own PendingIntent instead
            // of sharing one.
            views.setOnClickPendingIntent(
                AppIdRes.skin,
                PendingIntent.getActivity(
                    context,
                    appWidgetId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )

            // execute is called synchronously, so everything below runs on the caller's thread
            // before updateAppWidget is reached.
            when (
                val response =
                    getLastDeviceStatusUseCase.execute(
                        GetLastDeviceStatusRequest(
                            device.id
                        )
                    )
            ) {
                is Response.Success -> {
                    // A null status skips all drawing, but UpdateViewsTask is still launched below
                    // with that null.
                    val status = response.data as AlarmStatus?
                    if (status != null) {
                        // Example: created 1700000000000, name "Car", moving true, speed 59.6
                        // gives the time, " • ", "Car", then "  •  60" and the km/h label. The
                        // time part is dropped when created is null or not positive. The speed
                        // part is dropped unless moving is exactly true.
                        var title = ""

                        status.created?.takeIf { it > 0L }?.let {
                            title += "${it.formatTimestamp("HH:mm", true)} • "
                        }

                        title += appStorage.currentDevice?.name

                        status.currentSpeed?.let {
                            if (status.moving == true) {
                                title += "  •  ${String.format("%.0f", it)}${
                                    context.getString(
                                        StringIds.km_per_hour_label)}"
                            }
                        }

                        views.setTextViewText(AppIdRes.title, title)
                        views.setTextColor(AppIdRes.title, textColor)

                        // Each icon goes through widgetConfig.loadBitmap, and the matching text
                        // label gets textColor right after it.
                        views.setImageViewBitmap(
                            AppIdRes.accumIcon,
                            widgetConfig.loadBitmap(DrawableResources.ic_accum_white)
                        )
                        views.setTextColor(AppIdRes.accum, textColor)

                        views.setImageViewBitmap(
                            AppIdRes.fuelIcon,
                            widgetConfig.loadBitmap(DrawableResources.ic_fuel_white)
                        )
                        views.setTextColor(AppIdRes.fuel, textColor)

                        views.setImageViewBitmap(
                            AppIdRes.engineTempIcon,
                            widgetConfig.loadBitmap(DrawableResources.ic_engine_temp_white)
                        )
                        views.setTextColor(AppIdRes.engineTemp, textColor)

                        views.setImageViewBitmap(
                            AppIdRes.internalTempIcon,
                            widgetConfig.loadBitmap(DrawableResources.ic_internal_temp_white)
                        )
                        views.setTextColor(AppIdRes.internalTemp, textColor)

                        views.setImageViewBitmap(
                            AppIdRes.refresh,
                            widgetConfig.loadBitmap(DrawableResources.ic_refresh_white)
                        )

                        val bg = widgetConfig.backgroundColor()
                        // RemoteViews can only call named setters, so the background colour is
                        // applied by invoking setBackgroundColor on the background view.
                        views.setInt(AppIdRes.rlBackground, "setBackgroundColor", bg)

                        // The first true flag wins, in the order stay-home, service, active
                        // secure, locked. With both serviceMode and locked true the service icon
                        // is shown. A null deviceState, or all flags false or null, falls to
                        // disarmed.
                        when {
                            status.deviceState?.stayHomeMode == true -> {
                                views.setImageViewBitmap(
                                    AppIdRes.alarmMode,
                                    widgetConfig.loadBitmap(UiDrawableRes.stay_home_mode)
                                )
                            }
                            status.deviceState?.serviceMode == true -> {
                                views.setImageViewBitmap(
                                    AppIdRes.alarmMode,
                                    widgetConfig.loadBitmap(UiDrawableRes.service_mode)
                                )
                            }
                            status.deviceState?.activeSecure == true -> {
                                views.setImageViewBitmap(
                                    AppIdRes.alarmMode,
                                    widgetConfig.loadBitmap(UiDrawableRes.active_secure_mode)
                                )
                            }
                            status.deviceState?.locked == true -> {
                                views.setImageViewBitmap(
                                    AppIdRes.alarmMode,
                                    widgetConfig.loadBitmap(UiDrawableRes.armed_mode)
                                )
                            }
                            else -> {
                                views.setImageViewBitmap(
                                    AppIdRes.alarmMode,
                                    widgetConfig.loadBitmap(UiDrawableRes.disarmed_mode)
                                )
                            }
                        }

                        // Only an explicit false counts as offline; a null online state is drawn
                        // as online.
                        if (status.serverOnlineState == false) {
                            views.setImageViewBitmap(
                                AppIdRes.connectMode,
                                widgetConfig.loadBitmap(DrawableResources.network_no_connection_white)
                            )
                        } else {
                            // The GSM icon is looked up by a built name, for example gsmLevel 3
                            // gives "network_gsm_3_level_white", so a drawable must exist for
                            // every level the server can send.
                            views.setImageViewBitmap(
                                AppIdRes.connectMode,
                                widgetConfig.loadBitmap(context.getResourceIdByName("network_gsm_${status.gsmLevel}_level_white", "drawable"))
                            )
                        }

                        // The engine icon is visible only when engine is exactly true, and it is
                        // always reset to its first frame here.
                        views.setViewVisibility(
                            AppIdRes.engineMode, if (status.deviceState?.engine == true) View.VISIBLE else View.GONE
                        )
                        views.setImageViewBitmap(
                            AppIdRes.engineMode, widgetConfig.loadBitmap(UiDrawableRes.start_engine_frame_1)
                        )

                        // activeSim 0 shows balance1. Any other value, including null, shows
                        // balance2. A null balance sets empty text.
                        views.setTextViewText(
                            AppIdRes.balance,
                            when(status.activeSim) {
                                0 -> { status.balance1?.formatBalance(context) }
                                else -> { status.balance2?.formatBalance(context) }
                            })
                        views.setTextColor(AppIdRes.balance, textColor)

                        // Voltage 12.46 is shown as "12.5V" with the default locale's decimal
                        // mark. When voltage is null the label keeps its layout text.
                        status.voltage?.let { voltage ->
                            views.setTextViewText(
                                AppIdRes.accum,
                                String.format("%.1fV", voltage.toFloat())
                            )
                        }

                        // toInt truncates toward zero, so 89.7 shows "89°" and -3.7 shows "-3°";
                        // the internal temperature below behaves the same.
                        status.engineTemp?.let { engineTemp ->
                            views.setTextViewText(
                                AppIdRes.engineTemp,
                                "${engineTemp.toInt()}°"
                            )
                        }

                        status.internalTemp?.let { internalTemp ->
                            views.setTextViewText(
                                AppIdRes.internalTemp,
                                "${internalTemp.toInt()}°"
                            )
                        }

                        // Visibility follows the app settings on every redraw. The engine setting
                        // hides only the value view, while the internal setting hides a whole
                        // panel.
                        views.setViewVisibility(
                            AppIdRes.engineTemp,
                            if (appStorage.engineTempEnabled)
                                View.VISIBLE
                            else
                                View.GONE
                        )

                        views.setViewVisibility(
                            AppIdRes.internalTempPanel,
                            if (appStorage.internalTempEnabled)
                                View.VISIBLE
                            else
                                View.GONE
                        )

                        // LITERS_CAN and PERCENT_CAN use fuel or 0 with a litre or percent suffix.
                        // MILEAGE_RESERVE uses can.toEmpty or "--" with a km suffix. Any other
                        // type falls back to the tank sum.
                        views.setTextViewText(
                            AppIdRes.fuel,
                            when (appStorage.fuelType) {
                                FuelType.LITERS_CAN -> {
                                    "${status.fuel ?: 0}${context.getString(StringIds.liter_label)}"
                                }
                                FuelType.PERCENT_CAN -> {
                                    "${status.fuel ?: 0}%"
                                }
                                FuelType.MILEAGE_RESERVE -> {
                                    "${status.can?.toEmpty ?: "--"}${context.getString(StringIds.km_label)}"
                                }
                                else -> {
                                    when {
                                        // Tanks with null values are skipped. Values 30.4 and 20.3
                                        // sum to 50.7, shown as "51" plus the litre label, while a
                                        // null or empty list shows "--".
                                        status.tanks != null && status.tanks!!.isNotEmpty() -> {
                                            val tanksVolume =
                                                status.tanks!!
                                                    .mapNotNull { it.value }
                                                    .sumOf { it.toDouble() }
                                            "${
                                                String.format(
                                                    "%.0f",
                                                    tanksVolume
                                                )
                                            }${
                                                context.getString(
                                                    StringIds.liter_label
                                                )
                                            }"
                                        }

                                        else -> {
                                            "--"
                                        }
                                    }
                                }
                            }
                        )

                        // Camper devices always get the CAMPER drawer through forSkin, even when
                        // the stored skin type is a 2D one.
                        val drawer =
                            if (appStorage.currentDevice?.isCamper == true)
                                CarStatusDrawerFactory.forSkin(
                                    SkinTypes.CAMPER,
                                    context
                                )
                            else {
                                if (appStorage.skinType == SkinTypes.SEDAN_2D ||
                                    appStorage.skinType == SkinTypes.SUV_2D) {
                                    CarStatusDrawerFactory.forSkin2d(
                                        appStorage.skinType,
                                        context
                                    )
                                } else
                                    CarStatusDrawerFactory.forSkin(
                                        appStorage.skinType,
                                        context
                                    )
                            }

                        // The layer method follows the stored skin type, not the drawer choice, so
                        // a camper with a 2D skin type still gets collectStatusLayers.
                        val layers =
                            if (appStorage.skinType == SkinTypes.SEDAN_2D ||
                                appStorage.skinType == SkinTypes.SUV_2D)
                                drawer.collectStatusLayers(status, null, appStorage.skinColor, false)
                            else
                                drawer.collectDoorLayers(status, null, appStorage.skinColor, false)

                        // Layers are stacked in list order, first at the bottom, and rendered into
                        // a fixed 800x800 bitmap that is sent through RemoteViews.
                        views.setImageViewBitmap(
                            AppIdRes.skin,
                            LayerDrawable(layers.toTypedArray()).toBitmap(width = 800, height = 800)
                        )
                    }

                    // The task is launched, not awaited, so updateWidget returns and pushes views
                    // below without waiting for it. The task shares this same views instance and
                    // the manager and id, for null and non-null status alike.
                    UpdateScope.launch {
                        UpdateViewsTask(
                            status,
                            this@DeviceStateWidget,
                            views,
                            textColor,
                            appWidgetManager,
                            appWidgetId
                        )
                    }
                }
                else -> { }
            }

            // Refresh and loader both use appWidgetId as request code, but they target different
            // receiver classes, so their PendingIntents stay distinct.
            views.setOnClickPendingIntent(
                AppIdRes.refresh,
                PendingIntent.getBroadcast(
                    context,
                    appWidgetId,
                    Intent(context, WidgetUpdatesDataReceiver::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )

            // A tap on the loader goes to WidgetDummyUpdatesDataReceiver rather than the refresh
            // receiver.
            views.setOnClickPendingIntent(
                AppIdRes.loader,
                PendingIntent.getBroadcast(
                    context,
                    appWidgetId,
                    Intent(context, WidgetDummyUpdatesDataReceiver::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Runs on every broadcast to this provider; injection must come before super.onReceive because
     * that call may dispatch to onUpdate or onDisabled, which read the lateinit fields.
     */
    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)

        super.onReceive(context, intent)
        // Ids are looked up for this provider class only, so other widget providers in the app are
        // not redrawn.
        val thisWidget = ComponentName(context.packageName, DeviceStateWidget::class.java.name)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
        // Redraw every widget when an update starts or finishes
        if (intent.action == "ru.melritra.geely.UPDATING_WIDGET_ACTION" ||
            intent.action == "ru.melritra.geely.UPDATED_WIDGET_ACTION") {
            if (allWidgetIds.isNotEmpty()) {
                // The updating action redraws with the loader visible and the updated action
                // redraws with it hidden. Unlike onUpdate, there is no per-widget try here, so one
                // failure stops the rest.
                val isUpdating = intent.action == "ru.melritra.geely.UPDATING_WIDGET_ACTION"
                allWidgetIds.forEach {
                    updateWidget(
                        context,
                        appWidgetManager,
                        it,
                        isUpdating
                    )
                }
            }
        }
    }
}
