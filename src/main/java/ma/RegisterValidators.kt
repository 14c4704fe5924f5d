/*
 * Binds each required registration field, by its view id, to RequiredFieldValidator, which does
 * the checking on the given fragment.
 */
package ma

import androidx.fragment.app.Fragment
import ia.RequiredFieldValidator
import ru.melritra.connect.R

/** The registration form's required fields. */
class EmailEmptyValidator(fragment: Fragment) : RequiredFieldValidator(fragment, R.id.email)

class RegisterPasswordValidator(fragment: Fragment) : RequiredFieldValidator(fragment, R.id.password)

/**
 * Only requires the confirmation to be filled; nothing here compares it with the password.
 */
class ConfirmPasswordValidator(fragment: Fragment) : RequiredFieldValidator(fragment, R.id.confirmPassword)

class NameValidator(fragment: Fragment) : RequiredFieldValidator(fragment, R.id.name)

class LastNameValidator(fragment: Fragment) : RequiredFieldValidator(fragment, R.id.lastName)
