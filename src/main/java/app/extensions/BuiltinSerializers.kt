package app.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Navigation and coroutine-scope helpers of the car pages. */
object BuiltinSerializers {

    /** The navigation of the nav host [fragment] sits in. */
    fun navController(fragment: Fragment): Navigation = Navigation(NavHostFragment.findNavController(fragment))

    /** A scope whose work runs on [dispatcher]. */
    fun scopeOf(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)

    class Navigation(private val controller: NavController) {
        /** Leaves the current destination. */
        fun popBack() {
            controller.popBackStack()
        }

        /** Goes to the destination (or graph) [destinationId] with [options] and [args]. */
        fun navigateTo(destinationId: Int, options: NavOptions?, args: Bundle?) {
            controller.navigate(destinationId, args, options)
        }
    }
}
