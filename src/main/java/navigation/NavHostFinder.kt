package navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

/** The navigation of the screen a view is on, for the help and policy links. */
object NavHostFinder {
    fun findNavController(view: View): HostNavigation = HostNavigation(Navigation.findNavController(view))

    fun find(view: View): HostNavigation = findNavController(view)
}

/** Opens a destination (a screen or a graph) with the options and the arguments given. */
class HostNavigation(private val navController: NavController) {
    fun navigate(destinationId: Int, navOptions: NavOptions?, args: Bundle?) {
        navController.navigate(destinationId, args, navOptions)
    }
}
