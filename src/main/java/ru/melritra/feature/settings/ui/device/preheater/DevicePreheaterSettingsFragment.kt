/*
 * Shows and saves the current unit's pre-heater settings through DeviceSettingsViewModel, and
 * holds the two helpers the Bluetooth page shares with it. Each state passes through the
 * load-state and save-result helpers. A loaded state then fills the controls with
 * showPreheaterSettings, or shows the not-read notice. Saving builds an AlarmSettings from the
 * five controls and, inside save, hands it with the current unit's id to saveToServer. The
 * observer is added in onViewCreated and removed in onDestroyView.
 */
package ru.melritra.feature.settings.ui.device.preheater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.binding.DevicePreheaterSettingsBinding
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.common.viewModel.settings.device.DeviceSettingsViewModel
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.SettingsPageFragment
import ru.melritra.feature.settings.ui.showSettingsLoadState
import ru.melritra.feature.settings.ui.showSettingsNotRead

/** The alarm unit's pre-heater: on/off, whether it is left running, its start temperature, run time and stop temperature. */
class DevicePreheaterSettingsFragment : SettingsPageFragment<DeviceSettingsViewModel>(DeviceSettingsViewModel::class.java, DeviceSettingsViewModel::loadFromServer) {

    lateinit var fragmentBinding: DevicePreheaterSettingsBinding

    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        showSettingsLoadState(this, fragmentBinding.swipeRefresh, fragmentBinding.loadingView, fragmentBinding.saveButton, state)
        showSaveResult(state)
        if (state is LoadedSettingsViewModelState) {
            fragmentBinding.loadingView.visibility = View.GONE
            // A null settings makes let return null, so the elvis calls showSettingsNotRead.
            // showPreheaterSettings returns Unit, so a non-null settings never reaches the elvis.
            state.settings?.let { showPreheaterSettings(fragmentBinding, it) } ?: showSettingsNotRead(this)
        }
    }

    override fun getTitleResId() = R.string.settings_preheater_label

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DevicePreheaterSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { loadSettings() }
        // This is set after the state observer is added. The switch's own clicks then keep the
        // panel in step between loads.
        listenPreheaterEnabled(fragmentBinding)
        fragmentBinding.saveButton.setOnClickListener {
            // With no current unit, the click ends here and save is never called.
            val currentDevice = appViewModel.currentDevice ?: return@setOnClickListener
            // Only the pre-heater's fields are sent; the server keeps the others.
            val settings = AlarmSettings(
                preheaterEnabled = fragmentBinding.preheaterEnabled.isChecked,
                dontStopPreheater = fragmentBinding.dontStopPreheater.isChecked,
                preheaterOnTemp = fragmentBinding.preheaterOnTemp.value.toInt(),
                preheaterTime = fragmentBinding.preheaterTime.value.toInt(),
                preheaterOffTemp = fragmentBinding.preheaterOffTemp.value.toInt(),
            )
            // The sliders hold Float values, and toInt drops the fraction, so 12.7f is sent as 12.
            // The id comes from the device read at the start of this click.
            save(fragmentBinding.saveButton) { vm.saveToServer(settings, currentDevice.id) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}

/** Shows the pre-heater's [settings]; its values show only while it is on. */
fun showPreheaterSettings(binding: DevicePreheaterSettingsBinding, settings: AlarmSettings) {
    // Nullable flags and numbers default to off and 0. For example, a null preheaterOnTemp shows
    // as 0.0f.
    binding.preheaterEnabled.isChecked = settings.preheaterEnabled == true
    // Visibility follows the loaded flag here. From then on, listenPreheaterEnabled keeps it in
    // step with the switch.
    binding.preheaterSettings.visibility = if (settings.preheaterEnabled == true) View.VISIBLE else View.GONE
    binding.dontStopPreheater.isChecked = settings.dontStopPreheater == true
    binding.preheaterOnTemp.value = (settings.preheaterOnTemp ?: 0).toFloat()
    binding.preheaterTime.value = (settings.preheaterTime ?: 0).toFloat()
    binding.preheaterOffTemp.value = (settings.preheaterOffTemp ?: 0).toFloat()
}

/** Turning the pre-heater on or off shows or hides its values. */
fun listenPreheaterEnabled(binding: DevicePreheaterSettingsBinding) {
    // This is a click listener, not a checked-change one, so setting isChecked from code does not
    // fire it. That is why showPreheaterSettings sets the visibility itself.
    binding.preheaterEnabled.setOnClickListener {
        binding.preheaterSettings.visibility = if (binding.preheaterEnabled.isChecked) View.VISIBLE else View.GONE
    }
}
