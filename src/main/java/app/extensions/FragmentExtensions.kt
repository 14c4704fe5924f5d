package app.extensions

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import views.highlight

/** Draws the eye to a freshly shown event icon (the same pulse as [highlight]). */
fun ImageView.animateEvent() = highlight()

/** The navigation controller of the nav host this fragment sits in. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
