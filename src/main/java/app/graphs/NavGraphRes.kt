package app.graphs

/** The devices-graph pointers (app.navgraph.NavGraphRes) under the name the main page imports. */
typealias NavGraphRes = app.navgraph.NavGraphRes
