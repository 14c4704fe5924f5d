package c9

/** app.widget.WidgetConfigHolder under the names the car-state widget and the config screen import. */
typealias WidgetConfig = app.widget.WidgetConfigHolder

typealias WidgetConfigHolder = app.widget.WidgetConfigHolder
