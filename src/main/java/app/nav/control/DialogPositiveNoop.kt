package app.nav.control

import com.afollestad.materialdialogs.MaterialDialog

/** OK of the service menu: the choice itself goes to the list's listener once OK is pressed. */
object DialogPositiveNoop : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) = Unit
}
