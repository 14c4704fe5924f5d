package qa

import androidx.fragment.app.Fragment
import ia.RequiredFieldValidator
import ru.melritra.connect.R

/** The top-up amount is required. */
class AmountEmptyValidator(fragment: Fragment) : RequiredFieldValidator(fragment, R.id.amount)
