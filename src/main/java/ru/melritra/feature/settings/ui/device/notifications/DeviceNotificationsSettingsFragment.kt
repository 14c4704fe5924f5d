/*
 * Shows the notification phones read through DeviceSettingsViewModel in a list backed by
 * DeviceNotificationsAdapter, and lets them be saved. Each state passes through the shared
 * load-state and save-result helpers. A loaded state with settings gives the adapter a fresh
 * AlarmSettings built from the phones. A loaded state without settings shows the not-read notice.
 * The adapter lives as long as the fragment, while the list view lives only as long as the view.
 * The observer is added in onViewCreated and removed in onDestroyView.
 */
package ru.melritra.feature.settings.ui.device.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.binding.DeviceNotificationSettingsBinding
import com.alretia.imgpicker.ClickActionListener
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.common.viewModel.settings.device.DeviceSettingsViewModel
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.SettingsPageFragment
import ru.melritra.feature.settings.ui.showSettingsLoadState
import ru.melritra.feature.settings.ui.showSettingsNotRead

/** The phones the alarm unit notifies, and of what. */
class DeviceNotificationsSettingsFragment : SettingsPageFragment<DeviceSettingsViewModel>(DeviceSettingsViewModel::class.java, DeviceSettingsViewModel::loadFromServer) {

    lateinit var fragmentBinding: DeviceNotificationSettingsBinding

    /**
     * This is created with the fragment, so it keeps the edited phones across a rebuilt view until
     * a later loaded state replaces them.
     */
    val adapter = DeviceNotificationsAdapter()

    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        showSettingsLoadState(this, fragmentBinding.swipeRefresh, fragmentBinding.loadingView, fragmentBinding.saveButton, state)
        showSaveResult(state)
        if (state is LoadedSettingsViewModelState) {
            fragmentBinding.loadingView.visibility = View.GONE
            val settings = state.settings
            if (settings == null) {
                showSettingsNotRead(this)
            } else {
                // The rows edit copies of the phones, and only the phones are saved.
                adapter.settings = AlarmSettings(notificationPhones = settings.notificationPhones?.map {
                    // A data-class copy makes a new item but still shares its arrays. copyOf
                    // therefore gives each row its own flag arrays, and ticking a box leaves the
                    // view model's settings untouched.
                    it.copy(callEnabledArray = it.callEnabledArray?.copyOf(), smsEnabledArray = it.smsEnabledArray?.copyOf())
                })
            }
        }
    }

    override fun getTitleResId() = R.string.settings_notifications_label

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DeviceNotificationSettingsBinding.inflate(inflater)
        fragmentBinding.devicesNotificationsList.layoutManager = LinearLayoutManager(inflater.context)
        // The list and its adapter are set once per view. The rows then follow whatever settings
        // the adapter is given.
        fragmentBinding.devicesNotificationsList.adapter = adapter
        // The phones are saved only once they have been read (ClickActionListener kind 21 sends the adapter's settings).
        fragmentBinding.saveButton.setOnClickListener { if (adapter.settings != null) save(fragmentBinding.saveButton) { ClickActionListener(this, 21).onClick(it) } }
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered only after the list and save button are wired in
        // onCreateView, so a loaded state always finds the adapter attached.
        vm.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { loadSettings() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
