package app.extensions

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import utils.showMessage
import views.highlight
import extensions.getResourceId as resourceId

/** Draws the eye to a freshly shown event icon (the same pulse as [highlight]). */
fun ImageView.animateEvent() = highlight()

/** The navigation controller of the nav host this fragment sits in. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/** The id of the resource [name] of [type] (extensions.getResourceId), 0 when there is none. */
fun Context.getResourceId(name: String, type: String): Int = resourceId(name, type)

/** Tells the user [message] under [title], in a dialog closed with OK. */
fun Fragment.showInfoDialog(title: String, message: String) = showMessage(title, message)
