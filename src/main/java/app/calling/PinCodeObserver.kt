/*
 * Shows the latest PIN on the settings screen, or a dashed placeholder when the PIN is null or
 * empty.
 */
package app.calling

import ru.melritra.feature.settings.ui.SettingsFragment

class PinCodeObserver(private val fragment: SettingsFragment) : (String?) -> Unit {
    override fun invoke(pinCode: String?) {
        fragment.fragmentBinding.pinCode?.text =
                (if(pinCode.isNullOrEmpty()) "- - - -" else pinCode)
    }
}
