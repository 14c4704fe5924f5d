package commonres

/** The app's string ids (app.res.StringIds) under the package name the NAV settings observer uses. */
typealias StringIds = app.res.StringIds
