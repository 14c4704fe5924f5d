package app.extensions

import androidx.fragment.app.Fragment

/** [extensions.showErrorCode] under the name the tracker's main settings call. */
fun Fragment.showErrorCode(code: Int) = extensions.showErrorCode(this, code)

/** [extensions.showErrorDialog] under the name the tracker's main settings call. */
fun Fragment.showErrorDialog(title: String, message: String) = extensions.showErrorDialog(this, title, message)
