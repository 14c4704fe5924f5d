package app.navhost

/** Navigation options with the single-top flag (navigation.NavOptionsBuilder) under the name the devices page imports. */
typealias LaunchOptionsBuilder = navigation.NavOptionsBuilder
