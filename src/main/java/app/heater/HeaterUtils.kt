package app.heater

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import ru.melritra.connect.R

/**
 * After a change to what the control screen holds (tyre pressures, the panel under the car), the
 * control screen below the settings is built again with it.
 */
object HeaterUtils {

    /** [withoutGsm]: the unit is reached over Bluetooth only, so its control screen is the Bluetooth one. */
    fun updateHeater(fragment: Fragment, withoutGsm: Boolean) {
        val controlScreen = if (withoutGsm) R.id.bluetoothControlFragment else R.id.controlFragment
        val navController = NavHostFragment.findNavController(fragment)
        try {
            navController.getBackStackEntry(controlScreen)
        } catch (notOnBackStack: IllegalArgumentException) {
            return
        }
        navController.navigate(controlScreen, null, navOptions {
            popUpTo(controlScreen) { inclusive = true }
        })
    }
}
