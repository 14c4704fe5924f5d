/*
 * Edits the alarm unit's engine autostart over DeviceSettingsViewModel, which the base class takes
 * from the parent and loads on attach. Each state goes first to showSettingsLoadState, then to
 * showSaveResult, then, if loaded, into the settings field that the switch and the three pages
 * edit. Saving sends those settings for the current device, and the state that follows the save
 * ends the button's spinner. The pager and switch helpers at the end are also used by the
 * Bluetooth autostart screen.
 */
package ru.melritra.feature.settings.ui.device.autostart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.StringResources
import app.fragments.ManagedFragmentAdapter
import app.settings.autostart.AutostartFragmentBase
import app.settings.autostart.SettingsKey
import app.settings.autostart.TrackingKey
import app.settings.binding.DeviceAutostartSettingsBinding
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.common.viewModel.settings.device.DeviceSettingsViewModel
import ru.melritra.feature.settings.ui.SettingsPageFragment
import ru.melritra.feature.settings.ui.showSettingsLoadState
import ru.melritra.feature.settings.ui.showSettingsNotRead

/** The alarm unit's engine autostart: on/off, and its start conditions, schedule and stop on pages. */
class DeviceAutostartSettingsFragment : SettingsPageFragment<DeviceSettingsViewModel>(DeviceSettingsViewModel::class.java, DeviceSettingsViewModel::loadFromServer) {

    lateinit var fragmentBinding: DeviceAutostartSettingsBinding

    private lateinit var adapter: ManagedFragmentAdapter

    /** The settings shown; the pages write their changes into them. */
    var settings: AlarmSettings? = null

    /**
     * Example: a save starts the button spinning; a Loading state shows the loader and keeps it
     * spinning; a later Loaded state ticks the button and shows the settings read back, while a
     * Fail state fails the button through showSettingsLoadState and showSaveResult just lets the
     * button go.
     */
    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        showSettingsLoadState(this, fragmentBinding.swipeRefresh, fragmentBinding.loadingView, fragmentBinding.saveButton, state)
        showSaveResult(state)
        if (state is LoadedSettingsViewModelState) {
            // showSettingsLoadState leaves the loader alone for loaded states, so it is hidden
            // here.
            fragmentBinding.loadingView.visibility = View.GONE
            settings = state.settings?.copy()
            // A null autostart flag counts as off; null settings leave the switch as it was and
            // tell the user that nothing was read.
            settings?.let { showAutostartEnabled(fragmentBinding, it.autostartEnabled == true) } ?: showSettingsNotRead(this)
        }
    }

    override fun getTitleResId() = StringResources.autostart_engine_label

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter = ManagedFragmentAdapter(childFragmentManager)
        // The page order must match the tab labels set in showAutostartPages: start, schedule,
        // stop.
        adapter.addFragment(AutostartFragmentBase())
        adapter.addFragment(SettingsKey())
        adapter.addFragment(TrackingKey())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DeviceAutostartSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { loadSettings() }
        showAutostartPages(fragmentBinding, adapter)
        fragmentBinding.autostartEnabled.setOnClickListener {
            // Before anything is loaded there is nothing to write into, so the click only changes
            // what is shown.
            settings?.autostartEnabled = fragmentBinding.autostartEnabled.isChecked
            showAutostartEnabled(fragmentBinding, fragmentBinding.autostartEnabled.isChecked)
        }
        fragmentBinding.saveButton.setOnClickListener {
            // Copied into locals because a var property can't be smart-cast to non-null; the save
            // is skipped when no device is current or no settings are loaded.
            val currentDevice = appViewModel.currentDevice
            val settings = settings
            if (currentDevice != null && settings != null) {
                // The button keeps spinning until a later state reaches showSaveResult through the
                // observer.
                save(fragmentBinding.saveButton) { vm.saveToServer(settings, currentDevice.id) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the addObserver in onViewCreated, since the observer writes to this view's
        // binding.
        vm.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}

/** The autostart screen's pages in [binding]'s pager and tabs: start conditions, schedule, stop. */
fun showAutostartPages(binding: DeviceAutostartSettingsBinding, adapter: ManagedFragmentAdapter) {
    // Above the page count, so no page loses its view on the way between tabs.
    binding.viewPager.offscreenPageLimit = 3
    binding.viewPager.adapter = adapter
    // This builds the tabs from the adapter's pages, so their texts must be set after it; a tab
    // that doesn't exist is skipped.
    binding.tabs.setupWithViewPager(binding.viewPager)
    binding.tabs.getTabAt(0)?.setText(StringResources.start_engine_label)
    binding.tabs.getTabAt(1)?.setText(StringResources.schedule_autostart_label)
    binding.tabs.getTabAt(2)?.setText(StringResources.stop_engine_label)
}

/** Shows whether the autostart is on; its pages show only while it is. */
fun showAutostartEnabled(binding: DeviceAutostartSettingsBinding, enabled: Boolean) {
    binding.autostartEnabled.isChecked = enabled
    // Hiding the pages changes nothing in the settings they edit.
    binding.autostartSettings.visibility = if (enabled) View.VISIBLE else View.GONE
}
