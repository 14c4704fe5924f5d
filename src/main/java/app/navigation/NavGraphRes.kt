package app.navigation

/** The devices-graph pointers (app.navgraph.NavGraphRes) under the name the devices page imports. */
typealias NavGraphRes = app.navgraph.NavGraphRes
