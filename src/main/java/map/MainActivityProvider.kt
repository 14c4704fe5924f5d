package map

/** The Google map's touch listener is [app.map.MapTouchListener]. */
typealias MainActivityProvider = app.map.MapTouchListener
