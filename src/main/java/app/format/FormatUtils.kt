package app.format

import android.os.Bundle
import androidx.navigation.NavController
import app.navigation.NavOptionsFactory

/** Navigation with the app's default screen animations. */
object FormatUtils {

    /** Follows [actionId] with [args]; [singleTop] keeps one copy of the screen on top. */
    fun navigate(factory: NavOptionsFactory, singleTop: Boolean, navController: NavController, actionId: Int, args: Bundle?) {
        navController.navigate(actionId, args, NavOptionsFactory.createNavOptions(singleTop))
    }
}
