/*
 * Shows and edits the app's control-screen settings on one page. onCreateView fetches the
 * ApplicationViewModel from ViewModelFactory against the host activity and inflates the page.
 * onViewCreated then copies the model's current values into the rows: enum settings become text
 * labels looked up by resource name, and boolean settings become checkbox states. Each tappable
 * row and each checkbox then gets a SettingsClickListener or a ToggleChangeListener that holds
 * this fragment and a row index. doRestart lets a caller rebuild the whole activity after a
 * change.
 */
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
 * The control page of the app settings: how the control screen shows the car (skin, its colour),
 * its readings (outside temperature source, fuel, mileage, engine speed, tyre pressures, battery,
 * engine and cabin temperatures), the panel under the car and the command sound.
 */
class DeviceSettingsFragment2 : Fragment() {

    /**
     * Set in onCreateView and read in onViewCreated; reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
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
        // Inflated with no parent; the fragment framework attaches the returned root to the
        // container itself.
        fragmentBinding = AppControlSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Turns a resource name into its string, or into an empty string when getResourceId gives
        // 0, so an enum constant with no matching label leaves its row blank.
        fun label(name: String) = context.getResourceId(name, "string").let { if (it != 0) context.getString(it) else "" }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // skinColor must hold a parseable colour such as one of the #RRGGBB keys in colors.
        fragmentBinding.tvSkinColor.setBackgroundColor(Color.parseColor(appViewModel.skinColor))
        // The key is built from the enum constant's name in lower case: for a constant named, say,
        // SENSOR the key is out_temp_sensor_label.
        fragmentBinding.outTemp.text = label("out_temp_${appViewModel.outTempType.name.lowercase()}_label")
        fragmentBinding.fuelLevel.text = label("fuel_${appViewModel.fuelType.name.lowercase()}_label")
        fragmentBinding.controlBottomPanelType.text =
            label("control_bottom_panel_${appViewModel.controlBottomPanelType.name.lowercase()}_type_label")
        // Here the enum name comes first: a constant named, say, DARK looks up
        // dark_skin_type_label.
        fragmentBinding.skinViewType.text = label("${appViewModel.skinType.name.lowercase()}_skin_type_label")
        fragmentBinding.mileage.text = label("mileage_${appViewModel.mileageType.name.lowercase()}_label")
        // The checkboxes are filled in before any change listener is attached below, so these
        // assignments fire none of the ToggleChangeListeners.
        fragmentBinding.enableSound.isChecked = appViewModel.controlSoundEnabled
        fragmentBinding.batteryTemp.isChecked = appViewModel.evBatteryTempEnabled
        fragmentBinding.enableRpms.isChecked = appViewModel.showEngineRpm
        fragmentBinding.enableTmpsSensors.isChecked = appViewModel.tpmsEnabled
        fragmentBinding.engineTempEnabled.isChecked = appViewModel.engineTempEnabled
        fragmentBinding.internalTempEnabled.isChecked = appViewModel.internalTempEnabled

        // The listeners' indexes pick what each row sets.
        fragmentBinding.skinColorPanel.setOnClickListener(SettingsClickListener(this, 0))
        fragmentBinding.outTempPanel.setOnClickListener(SettingsClickListener(this, 1))
        fragmentBinding.fuelLevelPanel.setOnClickListener(SettingsClickListener(this, 2))
        fragmentBinding.controlBottomPanelTypePanel.setOnClickListener(SettingsClickListener(this, 3))
        fragmentBinding.skinViewTypePanel.setOnClickListener(SettingsClickListener(this, 4))
        fragmentBinding.mileagePanel.setOnClickListener(SettingsClickListener(this, 5))
        fragmentBinding.enableSound.setOnCheckedChangeListener(ToggleChangeListener(this, 0))
        fragmentBinding.batteryTemp.setOnCheckedChangeListener(ToggleChangeListener(this, 1))
        fragmentBinding.enableRpms.setOnCheckedChangeListener(ToggleChangeListener(this, 2))
        fragmentBinding.enableTmpsSensors.setOnCheckedChangeListener(ToggleChangeListener(this, 3))
        fragmentBinding.engineTempEnabled.setOnCheckedChangeListener(ToggleChangeListener(this, 4))
        fragmentBinding.internalTempEnabled.setOnCheckedChangeListener(ToggleChangeListener(this, 5))
    }

    /** Draws the app again (the control screen's car in the new colour) when [restart] is true. */
    fun doRestart(restart: Boolean) {
        // recreate destroys and rebuilds the activity together with its fragments, so
        // onViewCreated runs again and rereads every value from the model.
        if (restart) requireActivity().recreate()
    }
}
