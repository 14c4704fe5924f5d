package navigation

import androidx.navigation.NavOptions

/** Navigation options: whether the destination may stand on the stack only once at its top. */
class NavOptionsBuilder {
    var launchSingleTop = false

    fun build(): NavOptions = NavOptions.Builder().setLaunchSingleTop(launchSingleTop).build()
}
