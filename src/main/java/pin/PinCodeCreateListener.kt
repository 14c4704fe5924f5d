package pin

import androidx.navigation.fragment.findNavController
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.feature.settings.ui.app.CreatePinFragment

/** Keeps the PIN code created on [fragment] as the one that opens the app, then leaves the screen. */
class PinCodeCreateListener(private val fragment: CreatePinFragment) :
    PFLockScreenFragment.OnPFLockScreenCodeCreateListener {

    override fun onCodeCreated(encodedCode: String) {
        AppStorageImpl().pinCode = encodedCode
        fragment.findNavController().popBackStack()
    }
}
