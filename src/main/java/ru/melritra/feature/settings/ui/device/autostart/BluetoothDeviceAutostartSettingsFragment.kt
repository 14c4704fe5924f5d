/*
 * Edits the Bluetooth unit's engine autostart through the activity's BluetoothViewModel. On attach
 * it builds the three child pages and starts a load; each loaded state replaces alarmSettings,
 * which the switch and the pages write their edits into. The switch both changes the stored flag
 * and shows or hides the pages, and the save button hands off to a ClickActionListener. The state
 * observer lives from view creation to view destruction.
 */
package ru.melritra.feature.settings.ui.device.autostart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.StringResources
import app.flow.ViewModelFactory
import app.fragments.ManagedFragmentAdapter
import app.settings.autostart.PreheaterKey
import app.settings.autostart.ProfileKey
import app.settings.autostart.VipKey
import app.settings.binding.DeviceAutostartSettingsBinding
import com.alretia.imgpicker.ClickActionListener
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.showSettingsNotRead
import vibration.BaseFragment

/** The Bluetooth unit's engine autostart, read and written over the link: on/off, and its start conditions, schedule and stop on pages. */
class BluetoothDeviceAutostartSettingsFragment : BaseFragment() {
    lateinit var bluetoothViewModel: BluetoothViewModel

    lateinit var fragmentBinding: DeviceAutostartSettingsBinding

    /**
     * Built once per attach with the child fragment manager, so the pages belong to this fragment
     * and outlast a re-created view.
     */
    private lateinit var adapter: ManagedFragmentAdapter

    /** The unit's settings shown; the pages write their changes into them. */
    var alarmSettings: AlarmSettings? = null

    /** [alarmSettings] under the name the save handler reads. */
    var settings: AlarmSettings?
        get() = alarmSettings
        set(value) {
            alarmSettings = value
        }

    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        fragmentBinding.swipeRefresh.isRefreshing = false
        fragmentBinding.loadingView.visibility = if (state is LoadingSettingsViewModelState) View.VISIBLE else View.GONE
        if (state is LoadedSettingsViewModelState) {
            alarmSettings = state.settings?.copy()
            // A null autostart flag counts as off; null settings leave the switch as it was and
            // tell the user that nothing was read.
            alarmSettings?.let { showAutostartEnabled(fragmentBinding, it.autostartEnabled == true) } ?: showSettingsNotRead(this)
        }
    }

    override fun getTitleResId() = StringResources.autostart_engine_label

    override fun onAttach(context: Context) {
        super.onAttach(context)
        bluetoothViewModel = ViewModelFactory.getActivity(requireActivity(), BluetoothViewModel::class.java)
        adapter = ManagedFragmentAdapter(childFragmentManager)
        // The page order must match the tab labels set in showAutostartPages: start, schedule,
        // stop.
        adapter.addFragment(ProfileKey())
        adapter.addFragment(PreheaterKey())
        adapter.addFragment(VipKey())
        bluetoothViewModel.loadSettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DeviceAutostartSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bluetoothViewModel.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { bluetoothViewModel.loadSettings() }
        showAutostartPages(fragmentBinding, adapter)
        fragmentBinding.autostartEnabled.setOnClickListener {
            // Before anything is loaded there is nothing to write into, so the click only changes
            // what is shown.
            alarmSettings?.autostartEnabled = fragmentBinding.autostartEnabled.isChecked
            showAutostartEnabled(fragmentBinding, fragmentBinding.autostartEnabled.isChecked)
        }
        fragmentBinding.saveButton.setOnClickListener(ClickActionListener(this, 18))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the addObserver in onViewCreated.
        bluetoothViewModel.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
