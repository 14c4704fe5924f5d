package settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.settings.binding.AppMainSettingsBinding
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.connect.R

/**
 * The main page of the app settings: the PIN code that opens the app. Switching it on or asking
 * for a new one opens the screen that creates it; switching it off forgets it.
 */
class TintDefaults : Fragment() {

    private lateinit var fragmentBinding: AppMainSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AppMainSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appStorage = AppStorageImpl()
        fragmentBinding.enablePin.isChecked = appStorage.pinCode != null
        fragmentBinding.resetPinCode.visibility = if (appStorage.pinCode != null) View.VISIBLE else View.GONE
        fragmentBinding.enablePin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                createPin()
            } else {
                appStorage.pinCode = null
                fragmentBinding.resetPinCode.visibility = View.GONE
            }
        }
        fragmentBinding.resetPinCode.setOnClickListener { createPin() }
    }

    private fun createPin() {
        findNavController().navigate(R.id.action_appSettingsFragment_to_createPinFragment)
    }
}
