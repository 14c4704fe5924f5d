package ru.melritra.feature.settings.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calling.AlarmStatusObserver
import app.calling.BluetoothSettingsClickListener
import app.flow.ViewModelFactory
import app.res.StringIds
import app.settings.binding.SettingsBluetoothBinding
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import vibration.BaseFragment

/**
 * The settings menu of a unit linked over Bluetooth only (the settings tab of its control screen):
 * the unit's name and whether its link is up, redrawn as its statuses come and as the link goes up
 * or down, and a row for each group of settings.
 */
class SettingsBluetoothFragment : BaseFragment() {

    lateinit var fragmentBinding: SettingsBluetoothBinding
    lateinit var appViewModel: ApplicationViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel

    private val alarmStatusObserver = AlarmStatusObserver(this)
    private val linkObserver: (Boolean) -> Unit = { updateUi() }

    override fun isTopLevel(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appViewModel = ViewModelFactory.viewModel(requireActivity(), ApplicationViewModel::class.java)
        bluetoothViewModel = ViewModelFactory.viewModel(requireActivity(), BluetoothViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = SettingsBluetoothBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The positions of BluetoothSettingsClickListener, one for each row.
        listOf(
            fragmentBinding.deviceSettings, fragmentBinding.changeDevice, fragmentBinding.editDevice,
            fragmentBinding.appSettings, fragmentBinding.controlButtons, fragmentBinding.bluetoothSettings
        ).forEachIndexed { position, row -> row.setOnClickListener(BluetoothSettingsClickListener(this, position)) }
        bluetoothViewModel.statusLiveData.addObserver(alarmStatusObserver)
        bluetoothViewModel.stateLiveData.addObserver(linkObserver)
    }

    override fun onResume() {
        super.onResume()
        updateUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bluetoothViewModel.statusLiveData.removeObserver(alarmStatusObserver)
        bluetoothViewModel.stateLiveData.removeObserver(linkObserver)
    }

    /** Shows the current unit's name and whether the link to it is up. */
    fun updateUi() {
        fragmentBinding.title.text = appViewModel.currentDevice?.name
        fragmentBinding.subTitle.setText(
            if (bluetoothViewModel.isConnectedToDevice) StringIds.connected_label else StringIds.disconnected_label
        )
    }
}
