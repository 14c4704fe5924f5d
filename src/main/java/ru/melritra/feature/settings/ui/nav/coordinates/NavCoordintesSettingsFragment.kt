/*
 * Shows and edits the tracker's positioning settings. The view model's load state reaches
 * stateObserver, which keeps the loaded NavSettings and fills the controls. The switches and the
 * timeout slider then write their values straight into that object, and the save button asks the
 * view model to save. The observer is added in onViewCreated and removed in onDestroyView, so it
 * lives exactly as long as the view it writes to.
 */
package ru.melritra.feature.settings.ui.nav.coordinates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.binding.NavCoordinatesSettingsBinding
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.SettingsPageFragment
import ru.melritra.feature.settings.ui.showNavSettingsLoadState

/** How the tracker finds its position: GPS, high accuracy, how often GPS starts and how long it searches. */
class NavCoordintesSettingsFragment : SettingsPageFragment<NavSettingsViewModel>(NavSettingsViewModel::class.java, NavSettingsViewModel::loadFromServer) {

    private lateinit var fragmentBinding: NavCoordinatesSettingsBinding
    /**
     * Null until the first load arrives; the listeners use ?. so edits made before then are
     * dropped.
     */
    private var settings: NavSettings? = null

    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        showNavSettingsLoadState(this, fragmentBinding.swipeRefresh, fragmentBinding.loadingView, fragmentBinding.saveButton, state) { loaded ->
            settings = loaded
            fragmentBinding.useGps.isChecked = loaded.useGps == true
            fragmentBinding.highAccuracy.isChecked = loaded.highAccuracy == true
            // Shown as text only, with no listener, so this page never changes it; an unset value
            // reads 0.
            fragmentBinding.gpsNumberActivationValue.text = (loaded.gpsNumberActivation ?: 0).toString()
            fragmentBinding.gpsTimeout.value = (loaded.gpsTimeout ?: 0).toFloat()
        }
    }

    override fun getTitleResId() = R.string.nav_coord_label

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = NavCoordinatesSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { loadSettings() }
        fragmentBinding.useGps.setOnClickListener { settings?.useGps = fragmentBinding.useGps.isChecked }
        fragmentBinding.highAccuracy.setOnClickListener { settings?.highAccuracy = fragmentBinding.highAccuracy.isChecked }
        // The slider's float is truncated toward zero when stored, e.g. 12.7 becomes 12.
        fragmentBinding.gpsTimeout.onChanged = { settings?.gpsTimeout = fragmentBinding.gpsTimeout.value.toInt() }
        fragmentBinding.saveButton.setOnClickListener { vm.saveIntoServer() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
