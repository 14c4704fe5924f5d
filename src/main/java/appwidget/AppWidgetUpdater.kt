package appwidget

import android.content.Context

/** app.widget.AppWidgetUpdater under the name the top widget's injector builds. */
class AppWidgetUpdater(context: Context) : app.widget.AppWidgetUpdater(context)
