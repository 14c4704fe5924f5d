package ru.melritra.feature.settings.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calling.DeviceStateObserver
import app.calling.PinCodeObserver
import app.calling.SettingsClickListener
import app.flow.ViewModelFactory
import app.settings.binding.SettingsMenuBinding
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.device.DeviceViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import vibration.BaseFragment

/**
 * The settings menu of a unit online (the settings tab of its control screen): the unit's name,
 * a PIN code made by the server, the numbers of its SIM cards to call, and a row for each group of
 * settings and for help. Pulling the menu down reads the unit's data again.
 */
class SettingsFragment : BaseFragment() {

    lateinit var fragmentBinding: SettingsMenuBinding
    lateinit var appViewModel: ApplicationViewModel
    lateinit var profileViewModel: ProfileViewModel
    lateinit var deviceViewModel: DeviceViewModel

    /** The numbers of the unit's two SIM cards, which the phone rows call. */
    @JvmField
    var phoneNumber: String? = null

    @JvmField
    var secondaryPhoneNumber: String? = null

    private val pinCodeObserver = PinCodeObserver(this)
    private val deviceStateObserver = DeviceStateObserver(this)

    override fun isTopLevel(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appViewModel = ViewModelFactory.viewModel(requireActivity(), ApplicationViewModel::class.java)
        profileViewModel = ViewModelFactory.viewModel(requireParentFragment(), ProfileViewModel::class.java)
        deviceViewModel = ViewModelFactory.viewModel(this, DeviceViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = SettingsMenuBinding.inflate(inflater)
        return fragmentBinding.swipeRefresh
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action codes of SettingsClickListener, one for each row.
        listOf(
            fragmentBinding.changeDevice, fragmentBinding.generatePin, fragmentBinding.editDevice,
            fragmentBinding.sim1Panel, fragmentBinding.sim2Panel, fragmentBinding.deviceSettings,
            fragmentBinding.appSettings, fragmentBinding.controlButtons, fragmentBinding.bluetoothSettings,
            fragmentBinding.help
        ).forEachIndexed { action, row -> row.setOnClickListener(SettingsClickListener(this, action)) }
        fragmentBinding.swipeRefresh.setOnRefreshListener { deviceViewModel.refresh() }
        updateUi()
        profileViewModel.pinCodeLiveData.addObserver(pinCodeObserver)
        deviceViewModel.stateLiveData.addObserver(deviceStateObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        profileViewModel.pinCodeLiveData.removeObserver(pinCodeObserver)
        deviceViewModel.stateLiveData.removeObserver(deviceStateObserver)
    }

    /** Shows the current unit's name and the numbers of its SIM cards; a missing number hides its row. */
    fun updateUi() {
        val device = appViewModel.currentDevice
        phoneNumber = device?.phone
        secondaryPhoneNumber = device?.phone1
        fragmentBinding.title.text = device?.name
        fragmentBinding.sim1.text = phoneNumber
        fragmentBinding.sim1Panel.visibility = if (phoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        fragmentBinding.sim2.text = secondaryPhoneNumber
        fragmentBinding.sim2Panel.visibility = if (secondaryPhoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
