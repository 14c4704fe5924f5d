package fragmentutils

import androidx.fragment.app.Fragment
import utils.showMessage

/** [showMessage] under the name the Bluetooth sensors page calls. */
fun Fragment.showToast(title: String, message: String) = showMessage(title, message)
