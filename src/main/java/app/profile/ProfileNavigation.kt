/*
 * Waits the platform's short animation time, then resets the profile nav host to a freshly
 * inflated profile graph, unless the host already sits at the graph's start destination.
 */
package app.profile

import androidx.navigation.Navigation
import app.resources.ViewIds
import kotlinx.coroutines.delay
import profile.generated.NavGraphRes

internal class ProfileNavigation(private val fragment: ProfileFragment2) {

    /**
     * Плавная навигация для фрагмента профиля
     */
    suspend fun navigate() {
        // The delay is the system short animation duration, read in milliseconds.
        delay(fragment.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())

        val navController = Navigation.findNavController(fragment.requireActivity(), ViewIds.nav_profile_fragment)
        val fragmentNode = navController.currentDestination

        // A null current destination also triggers the reset.
        if (fragmentNode == null || !fragmentNode.id.equals(navController.graph.startDestinationId)) {
            val navController = Navigation.findNavController(fragment.requireActivity(), ViewIds.nav_profile_fragment)
            // Setting the graph with null arguments restarts navigation at the new graph's start
            // destination.
            navController.setGraph(navController.navInflater.inflate(NavGraphRes.feature_profile_nav_graph), null)
        }
    }
}
