package app.map3

/** The Baidu map's touch listener is [app.map.MapTouchListener]. */
typealias TouchActionListener = app.map.MapTouchListener
