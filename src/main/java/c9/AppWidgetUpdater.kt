package c9

/** app.widget.AppWidgetUpdater under the name the car-state widget imports. */
typealias AppWidgetUpdater = app.widget.AppWidgetUpdater
