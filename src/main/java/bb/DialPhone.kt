package bb

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens the phone's dialler with [phone] typed in. */
fun Fragment.dialPhone(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}
