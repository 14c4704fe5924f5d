package app.ui

import androidx.fragment.app.Fragment
import extensions.showErrorCode
import extensions.showErrorDialog

/** [showErrorCode] under the name the tracker's phone settings call. */
fun Fragment.showRetrofitError(code: Int) = showErrorCode(this, code)

/** [showErrorDialog] under the name the tracker's phone settings call. */
fun Fragment.showMessage(title: String, message: String) = showErrorDialog(this, title, message)
