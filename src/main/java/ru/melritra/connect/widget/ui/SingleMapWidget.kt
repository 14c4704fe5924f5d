package ru.melritra.connect.widget.ui

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import widget.AppWidgetUpdater
import javax.inject.Inject

/** Home-screen widget with the car on a map; its content comes with its feature issue. */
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

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
    }
}
