package ru.melritra.feature.settings.ui.nav.coordinates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.StringResources
import app.flow.ViewModelFactory
import app.res.StringIds
import app.settings.binding.NavCoordinatesSettingsBinding
import extensions.showErrorCode
import extensions.showErrorDialog
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.connect.R
import vibration.BaseFragment

/** How the tracker finds its position: GPS, high accuracy, how often GPS starts and how long it searches. */
class NavCoordintesSettingsFragment : BaseFragment() {

    private lateinit var fragmentBinding: NavCoordinatesSettingsBinding
    private lateinit var navSettingsViewModel: NavSettingsViewModel
    private lateinit var appViewModel: ApplicationViewModel
    private var settings: NavSettings? = null

    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        fragmentBinding.swipeRefresh.isRefreshing = false
        when (state) {
            is LoadingSettingsViewModelState -> fragmentBinding.loadingView.visibility = View.VISIBLE
            is FailLoadSettingsViewModelState -> {
                fragmentBinding.loadingView.visibility = View.GONE
                fragmentBinding.saveButton.loadingFailed()
                showErrorCode(this, state.code)
                if (!state.message.isNullOrEmpty()) showErrorDialog(this, getString(StringIds.error_label), state.message!!)
            }
            is LoadedNavSettingsViewModelState -> {
                fragmentBinding.loadingView.visibility = View.GONE
                val loaded = state.settings
                if (loaded == null) {
                    if (state.fromServer) {
                        showErrorDialog(this, getString(StringIds.device_settings_title), getString(StringResources.settings_does_not_read_message))
                    }
                } else {
                    settings = loaded
                    fragmentBinding.useGps.isChecked = loaded.useGps == true
                    fragmentBinding.highAccuracy.isChecked = loaded.highAccuracy == true
                    fragmentBinding.gpsNumberActivationValue.text = (loaded.gpsNumberActivation ?: 0).toString()
                    fragmentBinding.gpsTimeout.value = (loaded.gpsTimeout ?: 0).toFloat()
                }
            }
        }
    }

    override fun getTitleResId() = R.string.nav_coord_label

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navSettingsViewModel = ViewModelFactory.getParent(requireParentFragment(), NavSettingsViewModel::class.java)
        appViewModel = ViewModelFactory.getActivity(requireActivity(), ApplicationViewModel::class.java)
        appViewModel.currentDevice?.let { navSettingsViewModel.loadFromServer(it.id) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = NavCoordinatesSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navSettingsViewModel.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener {
            appViewModel.currentDevice?.let { navSettingsViewModel.loadFromServer(it.id) }
        }
        fragmentBinding.useGps.setOnClickListener { settings?.useGps = fragmentBinding.useGps.isChecked }
        fragmentBinding.highAccuracy.setOnClickListener { settings?.highAccuracy = fragmentBinding.highAccuracy.isChecked }
        fragmentBinding.gpsTimeout.onChanged = { settings?.gpsTimeout = fragmentBinding.gpsTimeout.value.toInt() }
        fragmentBinding.saveButton.setOnClickListener { navSettingsViewModel.saveIntoServer() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        navSettingsViewModel.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
