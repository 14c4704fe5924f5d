package app.settings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.flow.ViewModelFactory
import app.settings.binding.AppControlSettingsBinding
import app.util.getResourceId
import ru.melritra.common.viewModel.common.ApplicationViewModel

/**
 * The control page of the app settings: how the control screen shows the car (skin, its colour)
 * and its readings (fuel, engine and cabin temperatures).
 */
class DeviceSettingsFragment2 : Fragment() {

    lateinit var appViewModel: ApplicationViewModel
    lateinit var fragmentBinding: AppControlSettingsBinding

    /** The preset skin colours: hex string to colour. */
    val colors: Map<String, Int> = linkedMapOf(
        "#FFFFFF" to Color.parseColor("#FFFFFF"),
        "#1C1C1C" to Color.parseColor("#1C1C1C"),
        "#A8A9AD" to Color.parseColor("#A8A9AD"),
        "#B3262E" to Color.parseColor("#B3262E"),
        "#1F4E9C" to Color.parseColor("#1F4E9C"),
        "#2E6B3A" to Color.parseColor("#2E6B3A")
    )

    /** The preset skin colours: colour to hex string. */
    val colorsReversed: Map<Int, String> = colors.entries.associate { it.value to it.key }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        appViewModel = ViewModelFactory.viewModel(requireActivity(), ApplicationViewModel::class.java)
        fragmentBinding = AppControlSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        fragmentBinding.fuelLevel.setText(
            context.getResourceId("fuel_${appViewModel.fuelType.name.lowercase()}_label", "string"))
        val skin = context.getResourceId("${appViewModel.skinType.name.lowercase()}_skin_type_label", "string")
        if (skin != 0) fragmentBinding.skinViewType.setText(skin)
        fragmentBinding.tvSkinColor.setBackgroundColor(Color.parseColor(appViewModel.skinColor))
        fragmentBinding.engineTempEnabled.isChecked = appViewModel.engineTempEnabled
        fragmentBinding.internalTempEnabled.isChecked = appViewModel.internalTempEnabled
    }

    /** Draws the app again (the control screen's car in the new colour) when [restart] is true. */
    fun doRestart(restart: Boolean) {
        if (restart) requireActivity().recreate()
    }
}
