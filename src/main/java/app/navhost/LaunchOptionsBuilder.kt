package app.navhost

import androidx.navigation.NavOptions

/** Navigation options with the single-top flag the devices page asks for. */
class LaunchOptionsBuilder {
    var launchSingleTop: Boolean = false

    fun build(): NavOptions = NavOptions.Builder().setLaunchSingleTop(launchSingleTop).build()
}
