package utils

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** Tells the user [message] under [title], in a dialog closed with OK. */
fun Fragment.showMessage(title: String, message: String) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
