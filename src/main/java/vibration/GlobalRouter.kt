package vibration

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import ru.melritra.connect.R

/** Opens the app's sections on the navigation of the activity, whichever screen asks. */
class GlobalRouter(private val activity: Activity) {

    private val navController: NavController
        get() = Navigation.findNavController(activity, R.id.nav_host_fragment_container)

    fun openFragment(section: BaseFragment.Sections) {
        navController.navigate(section.destinationId)
    }

    /** Back to the login screen; nothing before it stays on the back stack. */
    fun navigateToLogin() {
        val navController = navController
        navController.navigate(
            R.id.loginFragment, null,
            NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
        )
    }

    fun openDocImportFragment() {
        navController.navigate(R.id.uploadDocsFragment)
    }
}
