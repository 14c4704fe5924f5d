package control.device

/** The map's "route to the car" button: [MapNavigator]. */
typealias RouteRequestListener = MapNavigator
