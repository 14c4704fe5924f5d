package extensions

import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import ru.melritra.connect.R

/** Tells the user that the server answered with the error [code]. */
fun showErrorCode(fragment: Fragment, code: Int) {
    showErrorDialog(fragment, fragment.getString(R.string.error_label), fragment.getString(R.string.error_code_message, code))
}

/** A dialog with [title] and [message], closed by OK. */
fun showErrorDialog(fragment: Fragment, title: String, message: String) {
    MaterialDialog(fragment.requireContext()).show {
        title(text = title)
        message(text = message)
        positiveButton(android.R.string.ok)
    }
}

/** [showErrorCode] under the name the NAV control screen calls. */
fun Fragment.showDialog(code: Int) = showErrorCode(this, code)

/** [showErrorDialog] under the name the NAV control screen calls. */
fun Fragment.showAlertDialog(title: String, message: String) = showErrorDialog(this, title, message)
