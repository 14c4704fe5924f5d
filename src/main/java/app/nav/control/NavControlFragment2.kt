/*
 * Shows a map and a row of command buttons for a navigation device, driven by view models shared
 * with the activity and the parent fragment. onAttach fetches the view models, and onViewCreated
 * installs the child map fragment and registers four observers. Those observers write back into
 * this fragment's public fields and binding, and onDestroyView removes the same observer
 * instances. onPause and onResume stop and restart status updates, and resuming redraws the marker
 * from the last known status.
 */
package app.nav.control

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import config.RemoteConfig
import app.databinding.FragmentNavStateBinding
import app.flow.ViewModelFactory
import app.injection.fragment.InjectableFragment
import javax.inject.Inject
import app.map2.LatLng2
import app.map2.MapFragment
import app.resources.DrawableIds
import app.resources.ViewIds
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.common.viewModel.updates.UpdatesStatusReceivedViewModelState
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import ru.melritra.feature.control.ui.fragments.device.status.StatusLineFragment
import app.ui.UiDrawableRes

public class NavControlFragment2 : InjectableFragment() {

    lateinit var appViewModel: ApplicationViewModel
    lateinit var updatesVM: UpdatesViewModel
    lateinit var settingsVM: NavSettingsViewModel

    /**
     * Null until a LoadedNavSettingsViewModelState arrives; SettingsStateHandler writes it, and it
     * decides whether the heater button is visible.
     */
    var navSettings: NavSettings? = null
    lateinit var fragmentBinding: FragmentNavStateBinding
    var statusLineFragment: StatusLineFragment? = null
    private var mapFragment: MapFragment? = null
    /**
     * Set once SettingsStateHandler has run the heater setup, so that setup happens at most once
     * per fragment instance rather than on every settings reload.
     */
    var trackingStarted: Boolean = false

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var localDataSource: LocalDataSource

    /**
     * ApplicationViewModel is shared with the activity, while the updates and settings view models
     * are scoped to the parent fragment; requireParentFragment throws if this fragment is not
     * nested in another.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Получаем ViewModel активности и родительского фрагмента
        appViewModel = ViewModelFactory.fromActivity(
            requireActivity(),
            ApplicationViewModel::class.java)
        updatesVM = ViewModelFactory.fromFragment(
            requireParentFragment(),
            UpdatesViewModel::class.java)
        settingsVM = ViewModelFactory.fromFragment(
            requireParentFragment(),
            NavSettingsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentNavStateBinding.inflate(inflater)
        return fragmentBinding.root
    }

    /**
     * Removes exactly the observer objects registered in onViewCreated; they are fields, so both
     * calls receive the same instances.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        updatesVM.statusLiveData.removeObserver(statusObserver)
        updatesVM.addressLiveData.removeObserver(addressObserver)
        updatesVM.trackLiveData.removeObserver(trackObserver)
        settingsVM.loadSettingsStateLiveData.removeObserver(settingsObserver)
    }

    override fun onPause() {
        super.onPause()
        updatesVM.stopUpdates()
    }

    /**
     * Redraws the marker at once from the cached status instead of waiting for the next update to
     * arrive.
     */
    override fun onResume() {
        super.onResume()
        updatesVM.startUpdates()
        updatesVM.lastStatus?.let {
            updateMapMarker(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Создаём фрагмент карты с настройками из удалённой конфигурации
        val args = Bundle().apply {
            putBoolean("isGoogleMapEnabled", remoteConfig.isGoogleMapEnabled())
            putBoolean("isYandexMapEnabled", remoteConfig.isYandexMapEnabled())
        }
        mapFragment = MapFragment()
        mapFragment!!.fullscreenHidden = false
        mapFragment!!.arguments = args
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(ViewIds.mapView, mapFragment!!, null)
        transaction.commit()
        // commit is asynchronous; running pending transactions here attaches the map fragment
        // before the observers registered below can drive updateMapMarker.
        childFragmentManager.executePendingTransactions()

        statusLineFragment = childFragmentManager.findFragmentById(
            ViewIds.topStatusLine) as StatusLineFragment?
        updatesVM.addressLiveData.addObserver(addressObserver)
        updatesVM.statusLiveData.addObserver(statusObserver)
        updatesVM.trackLiveData.addObserver(trackObserver)
        settingsVM.loadSettingsStateLiveData.addObserver(settingsObserver)

        fragmentBinding.navHeaterCommand.visibility = View.GONE
        fragmentBinding.navHeaterCommand.setImageResource(
            if (updatesVM.lastStatus?.deviceState?.preHeater == true)
                UiDrawableRes.cmd_22_icon_white
            else
                UiDrawableRes.cmd_21_icon_white)
        // On first creation navSettings is still null, so the button stays hidden until settings
        // load; a null heaterType counts as 0.
        if ((navSettings?.heaterType ?: 0) > 0) {
            fragmentBinding.navHeaterCommand.visibility = View.VISIBLE
        }
        // All three buttons use one listener class, told apart by the index passed in.
        fragmentBinding.navHeaterCommand.setOnClickListener(CommandClickListener(this, 0))
        fragmentBinding.navCommands.setOnClickListener(CommandClickListener(this, 1))
        fragmentBinding.navTrackingCommand.setOnClickListener(CommandClickListener(this, 2))
    }

    /**
     * Wraps each raw status, null included, in UpdatesStatusReceivedViewModelState so
     * StatusUpdateHandler can accept it; the handler then drops null statuses.
     */
    private val statusObserver: (AlarmStatus?) -> Unit = StatusUpdateHandler(this).let { handler -> { handler(UpdatesStatusReceivedViewModelState(it)) } }
    private val addressObserver = AddressObserver2(this)
    private val trackObserver = TrackObserver2(this)
    private val settingsObserver = SettingsStateHandler(this)

    fun updateMapMarker(alarmStatus: AlarmStatus) {
        // A marker is drawn only for a stopped device with real coordinates. A null or exactly 0.0
        // latitude or longitude, or moving being true or null, leaves the map unchanged. For
        // example, latitude 55.75, longitude 37.62 and moving false places the marker, while the
        // same with moving null does nothing.
        if (mapFragment != null &&
            alarmStatus.longitude != null &&
            alarmStatus.latitude != null &&
            alarmStatus.longitude != 0.0 &&
            alarmStatus.latitude != 0.0 &&
            alarmStatus.moving == false) {
            val coordinates = LatLng2(
                alarmStatus.latitude!!,
                alarmStatus.longitude!!)
            mapFragment?.setCoordinates(0, coordinates)
            // Clearing before adding leaves a single marker, replacing the previous position.
            mapFragment?.clear()
            mapFragment?.let {
                it.addMarker(
                    1,
                    requireContext().getDrawable(DrawableIds.nav_on_map),
                    coordinates,
                    false,
                    0,
                    false)
            }
        }
    }

}
