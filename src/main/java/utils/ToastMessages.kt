package utils

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [message] briefly at the bottom of the screen, or for longer when [long] is true. */
fun Fragment.showMessage(message: String, long: Boolean) {
    Toast.makeText(requireContext(), message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
