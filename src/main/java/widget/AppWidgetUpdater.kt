package widget

import android.content.Context

/** app.widget.AppWidgetUpdater under the name the map widget, the data receiver and their injectors use. */
class AppWidgetUpdater(context: Context) : app.widget.AppWidgetUpdater(context)
