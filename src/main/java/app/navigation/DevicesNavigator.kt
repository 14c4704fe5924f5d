package app.navigation

/** A car-picture page that a tap takes to the devices list. */
interface DevicesNavigator {
    fun navigateToDevices()
}
