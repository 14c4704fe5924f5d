package ia

import android.widget.EditText
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.res.StringIds
import ru.melritra.connect.R

/** The error callback of an empty required field: the field on the fragment's screen says it is required. */
open class RequiredFieldValidator(private val fragment: Fragment, @IdRes private val fieldId: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.requireView().findViewById<EditText>(fieldId).error = fragment.getString(StringIds.field_required_message)
    }
}

class LoginEmptyValidator(fragment: Fragment) : RequiredFieldValidator(fragment, R.id.login)

class PasswordEmptyValidator(fragment: Fragment) : RequiredFieldValidator(fragment, R.id.password)

class NameEmptyValidator(fragment: Fragment) : RequiredFieldValidator(fragment, R.id.name)
