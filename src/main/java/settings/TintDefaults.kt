package settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.flow.ViewModelFactory
import app.settings.binding.AppMainSettingsBinding
import app.util.getResourceId
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import ru.melritra.common.base.MapType
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.connect.R

/**
 * The main page of the app settings: the PIN code that opens the app and the map type the map
 * screens open on. Switching the PIN on or asking for a new one opens the screen that creates it;
 * switching it off forgets it.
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
        // The switch shows the stored PIN, not the state it had when the page was left.
        fragmentBinding.enablePin.isSaveEnabled = false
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

        val appViewModel = ViewModelFactory.viewModel(requireActivity(), ApplicationViewModel::class.java)
        val titles = MapType.values().map { getString(requireContext().getResourceId("map_${it.name.lowercase()}_label", "string")) }
        fragmentBinding.mapType.text = titles[appViewModel.mapType.ordinal]
        fragmentBinding.mapTypePanel.setOnClickListener {
            MaterialDialog(requireContext()).show {
                listItemsSingleChoice(items = titles, initialSelection = appViewModel.mapType.ordinal) { _, selectedIndex, text ->
                    fragmentBinding.mapType.text = text
                    appViewModel.mapType = MapType.values()[selectedIndex]
                }
            }
        }
    }

    private fun createPin() {
        findNavController().navigate(R.id.action_appSettingsFragment_to_createPinFragment)
    }
}
