package ru.melritra.connect.widget.ui

import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import app.main.AppIdRes
import ru.melritra.common.base.Response
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.usecase.geocode.GeocodeRequest
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase

/** Adds the address of the car's place to the car-state widget's drawn views and redraws it. */
suspend fun UpdateViewsTask(
    status: AlarmStatus?,
    widget: DeviceStateWidget,
    views: RemoteViews,
    textColor: Int,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) = showAddress(status, widget.geoCodeUseCase, views, textColor, appWidgetManager, appWidgetId)

/** The same for the top widget. */
suspend fun updateWidgetDetails(
    status: AlarmStatus?,
    widget: DeviceStateTopWidget,
    views: RemoteViews,
    textColor: Int,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) = showAddress(status, widget.geoCodeUseCase, views, textColor, appWidgetManager, appWidgetId)

/** Shows the address of [status]'s place, as [geoCodeUseCase] names it, and redraws the widget; the map widget calls it directly. */
suspend fun showAddress(
    status: AlarmStatus?,
    geoCodeUseCase: GeocodeUseCase,
    views: RemoteViews,
    textColor: Int,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    val latitude = status?.latitude ?: return
    val longitude = status.longitude ?: return
    val response = geoCodeUseCase.execute(GeocodeRequest(latitude, longitude))
    if (response is Response.Success) {
        views.setTextViewText(AppIdRes.address, response.data.address.orEmpty())
        views.setTextColor(AppIdRes.address, textColor)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
