/*
 * Draws a vehicle status screen that picks a car skin and a layout from the current device and
 * skin settings, then redraws them as alarm statuses and device events arrive. onCreate resolves
 * the view models and the skin drawer, and onCreateView inflates the matching layout.
 * onViewCreated paints the last known status and registers four observers, which onDestroyView
 * removes. The companion's updateStatusViews and updateEventViews do the per-update work and read
 * the fragment's private state, so they need view and skinBuilder to be set already. lastStatus
 * links successive updates: it decides whether the lights blink and whether the body is redrawn.
 */
package app.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carview.CarStatusDrawer
import app.colors.ContextColors
import app.dispatchers.MainDispatcherHolder
import app.dms.DmsSensorsAdapter
import app.extensions.BuiltinSerializers
import app.flow.ViewModelFactory
import app.graphs.NavGraphRes
import kotlin.types.DrawableTint
import app.navhost.LaunchOptionsBuilder
import app.navigation.DevicesNavigator
import app.navigation.NavigateClickListener
import app.res.ColorRes
import app.resources.LayoutIds
import app.resources.ViewIds
import app.skins.SkinViewBuilderFactory
import app.tpms.TpmsUpdater
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import ru.melritra.ui.views.tpms.TpmsView

class MainFragment : Fragment(), DevicesNavigator {
    /**
     * Observer instances are kept in fields so that removeObserver in onDestroyView detaches the
     * same objects that onViewCreated added.
     */
    private val statusObserver = UpdatesStatusObserver(this)
    private val eventObserver = IconIds(this)
    private val bluetoothEventObserver = AppModule(this)
    private val bluetoothStatusObserver = BluetoothStatusObserver(this)
    private lateinit var updatesViewModel: UpdatesViewModel
    private lateinit var bluetoothViewModel: BluetoothViewModel
    private lateinit var appViewModel: ApplicationViewModel
    private lateinit var skinBuilder: CarStatusDrawer
    /**
     * Set in onCreateView and read by the companion helpers; calling them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: View
    /**
     * Previous status seen by updateStatusViews; null means no status has come since the view was
     * made, which stops the lights blinking on the next update.
     */
    private var lastStatus: AlarmStatus? = null
    /**
     * Time of the last DMS change the adapter accepted; it starts at 0, so the five-second check
     * passes on the first update.
     */
    private var lastDmsUpdateMillis = 0L

    private lateinit var dmsSensorsAdapter: DmsSensorsAdapter

    override fun navigateToDevices() {
        // Pops the current entry first, then opens the devices graph with launchSingleTop so a
        // devices destination already on top is reused rather than stacked.
        BuiltinSerializers.navController(this).popBack()
        BuiltinSerializers.navController(this).navigateTo(
            NavGraphRes.feature_devices_nav_graph,
            LaunchOptionsBuilder().apply { launchSingleTop = true }.build(),
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The updates view model comes from the grandparent fragment; requireParentFragment throws
        // IllegalStateException if either parent is missing.
        val parentParentFragment = ViewModelFactory.fromFragment(
            this.requireParentFragment().requireParentFragment(),
            UpdatesViewModel::class.java
        )
        updatesViewModel =
            parentParentFragment as UpdatesViewModel
        // The Bluetooth and application view models are looked up from the activity rather than
        // from a fragment.
        bluetoothViewModel =
            ViewModelFactory.fromActivity(
                requireActivity(),
                BluetoothViewModel::class.java
            ) as BluetoothViewModel
        appViewModel =
            ViewModelFactory.fromActivity(
                requireActivity(),
                ApplicationViewModel::class.java
            ) as ApplicationViewModel
        // A camper device gets the CAMPER drawer unless its skin is MULTIVAN or BOAT; a camper
        // with a BOAT skin falls through and, if it is not a truck, gets the BOAT drawer.
        skinBuilder =
            if (appViewModel.currentDevice?.isCamper == true && appViewModel.skinType != SkinTypes.MULTIVAN && appViewModel.skinType != SkinTypes.BOAT) {
                SkinViewBuilderFactory.create(
                    SkinTypes.CAMPER,
                    requireContext()
                )
            } else {
                // The truck flag overrides whatever skin type is chosen.
                if (appViewModel.currentDevice?.isTruck == true) {
                    SkinViewBuilderFactory.create(
                        SkinTypes.TRUCK,
                        requireContext()
                    )
                } else {
                    SkinViewBuilderFactory.create(
                        appViewModel.skinType,
                        requireContext()
                    )
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the same camper test as onCreate, so camper devices get the camper layout, which
        // has no TPMS variant; most other skins pick a TPMS layout when tpmsEnabled is true.
        val viewId =
            if (appViewModel.currentDevice?.isCamper == true && appViewModel.skinType != SkinTypes.MULTIVAN && appViewModel.skinType != SkinTypes.BOAT) {
                LayoutIds.fragment_main_view_camper_skin
            } else {
                when (appViewModel.skinType) {
                    SkinTypes.MOTO -> LayoutIds.fragment_main_view_moto_skin
                    SkinTypes.TESLAX -> if (appViewModel.tpmsEnabled) LayoutIds.fragment_main_view_electro_t_tpms_skin else LayoutIds.fragment_main_view_electro_t_skin
                    SkinTypes.CROSSOVER -> if (appViewModel.tpmsEnabled) LayoutIds.fragment_main_view_cross_tpms_skin else LayoutIds.fragment_main_view_cross_skin
                    SkinTypes.ELECTRO, SkinTypes.LEAF -> if (appViewModel.tpmsEnabled) LayoutIds.fragment_main_view_electro_tpms_skin else LayoutIds.fragment_main_view_electro_skin
                    SkinTypes.MAZDA_CX5 -> if (appViewModel.tpmsEnabled) LayoutIds.fragment_main_view_mazda_tpms_skin else LayoutIds.fragment_main_view_mazda_skin
                    SkinTypes.MULTIVAN -> if (appViewModel.tpmsEnabled) LayoutIds.fragment_main_view_multivan_tpms_skin else LayoutIds.fragment_main_view_multivan_skin
                    SkinTypes.TLC300 -> if (appViewModel.tpmsEnabled) LayoutIds.fragment_main_view_tlc300_tpms_skin else LayoutIds.fragment_main_view_tlc300_skin
                    else -> {
                        // Only skins not matched above reach this branch; a TRUCK skin selects the
                        // truck layout even on a device without the truck flag.
                        if (appViewModel.currentDevice?.isTruck == true || appViewModel.skinType == SkinTypes.TRUCK) {
                            if (appViewModel.tpmsEnabled)
                                LayoutIds.fragment_main_view_truck_tpms_skin
                            else
                                LayoutIds.fragment_main_view_truck_skin
                        } else {
                            // The boat layout ignores tpmsEnabled.
                            if (appViewModel.skinType == SkinTypes.BOAT) {
                                LayoutIds.fragment_main_view_boat_skin
                            } else {
                                if (appViewModel.tpmsEnabled)
                                    LayoutIds.fragment_main_view_tpms_skin
                                else
                                    LayoutIds.fragment_main_view_skin
                            }
                        }
                    }
                }
            }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val inflate = inflater.inflate(viewId, container, false)
        view = inflate
        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the four addObserver calls made in onViewCreated so the observers are not left
        // attached after the view is gone.
        updatesViewModel.statusLiveData.removeObserver(statusObserver)
        updatesViewModel.eventLiveData.removeObserver(eventObserver)
        bluetoothViewModel.statusLiveData.removeObserver(bluetoothStatusObserver)
        bluetoothViewModel.eventLiveData.removeObserver(bluetoothEventObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dmsSensorsAdapter = DmsSensorsAdapter(requireContext())
        // findViewById returns null when the inflated layout lacks an id, so the recycler view,
        // root and tyre panel are used through safe calls.
        val dmsSensorsRecyclerView = view.findViewById<RecyclerView>(ViewIds.dmsSensorsRecyclerView)
        val body = view.findViewById<ImageView>(ViewIds.body)
        val constraintLayout: ConstraintLayout? = view.findViewById(ViewIds.root)
        val tpmsView: TpmsView? = view.findViewById(ViewIds.tpmsView)

        // Lays the DMS sensors out as a horizontal list.
        dmsSensorsRecyclerView?.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        dmsSensorsRecyclerView?.adapter = dmsSensorsAdapter

        // Reset so that the first status after view creation redraws the body but does not blink
        // the lights, because both blink checks need a previous status.
        lastStatus = null

        // Devices flagged withoutGsm take their initial status from the Bluetooth view model and
        // others from the updates view model; if it is null, nothing is drawn until an update
        // arrives.
        val status =
            if (appViewModel.currentDevice?.withoutGsm == true) bluetoothViewModel.lastStatus else updatesViewModel.lastStatus
        status?.let {
            skinBuilder.updateEventAsync(
                body, it, null, appViewModel.skinColor, appViewModel.skinType
            )
        }

        updatesViewModel.statusLiveData.addObserver(statusObserver)
        updatesViewModel.eventLiveData.addObserver(eventObserver)
        bluetoothViewModel.statusLiveData.addObserver(bluetoothStatusObserver)
        bluetoothViewModel.eventLiveData.addObserver(bluetoothEventObserver)

        constraintLayout?.setOnClickListener(NavigateClickListener(this))

        // Shows the tyre panel only when TPMS is enabled.
        tpmsView?.isVisible = appViewModel.tpmsEnabled
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        isAdded
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        /**
         * Applies one AlarmStatus to the fragment's views; when the status has no deviceState it
         * does nothing and leaves lastStatus unchanged.
         */
        @JvmStatic
        fun updateStatusViews(
            fragment: MainFragment,
            status: AlarmStatus
        ) {
            val body = fragment.view.findViewById<ImageView>(ViewIds.body)
            val lights = fragment.view.findViewById<ImageView>(ViewIds.lights)
            val tpmsView = fragment.view.findViewById<TpmsView>(ViewIds.tpmsView)
            val deviceState = status.deviceState
            deviceState?.let {
                val lastDeviceState = fragment.lastStatus?.deviceState
                // Blinks when the lock state changes, for example from locked false to locked
                // true.
                if (fragment.lastStatus != null && (lastDeviceState == null || deviceState.locked != lastDeviceState.locked))
                    fragment.skinBuilder.startBlink(lights)
                // If the engine state changes together with the lock state, startBlink is called a
                // second time in the same update.
                if (fragment.lastStatus != null && (lastDeviceState == null || deviceState.engine != lastDeviceState.engine))
                    fragment.skinBuilder.startBlink(lights)
                // Uses equals comparisons; the first status after a reset always redraws, because
                // lastStatus is null and deviceState is not.
                if (deviceState != fragment.lastStatus?.deviceState || status.additionalTelemetry != fragment.lastStatus?.additionalTelemetry)
                    fragment.skinBuilder.updateEventAsync(
                        body,
                        status,
                        null,
                        fragment.appViewModel.skinColor,
                        fragment.appViewModel.skinType
                    )

                // Clear the DMS sensors when no DMS update came for 5 seconds and the alarm is off
                if (System.currentTimeMillis() - fragment.lastDmsUpdateMillis > 5000) {
                    // Example: a last DMS change at 10000 ms and a current time of 16000 ms give
                    // 6000 > 5000, so with alarm false the list is emptied, while with alarm true
                    // the old sensors stay.
                    val isDmsActive = deviceState.alarm

                    if (!isDmsActive) {
                        fragment.dmsSensorsAdapter.items = ArrayList()
                        fragment.dmsSensorsAdapter.notifyDataSetChanged()
                    }
                }

                val additionalTelemetry = status.additionalTelemetry
                val isCamp = fragment.appViewModel.currentDevice?.isCamper == true
                // Runs after the clearing step, so a DMS change in this same status fills the list
                // again and restarts the five-second window.
                if (isCamp && additionalTelemetry is CamperAdditionalTelemetry) {
                    val isDataUpdated =
                        fragment.dmsSensorsAdapter.applyDmsState(additionalTelemetry.dmsState)

                    // The timestamp moves only when applyDmsState reports a change, so repeated
                    // identical DMS states let the window run out.
                    if (isDataUpdated) fragment.lastDmsUpdateMillis = System.currentTimeMillis()
                }


                tpmsView?.let {
                    with(tpmsView){
                        tmpsBackLeft = status.can?.tpmsBackLeft
                        tmpsBackRight = status.can?.tpmsBackRight
                        tmpsFrontLeft = status.can?.tpmsFrontLeft
                        tmpsFrontRight = status.can?.tpmsFrontRight
                        val context = fragment.requireContext()
                        // Every tyre is reset to "--" in the primary text colour before values are
                        // applied, so a tyre whose reading became null does not keep an old value
                        // or colour.
                        backRight.text = "--"
                        backRight.setTextColor(ContextColors.getColor(context, ColorRes.text_primary_color))

                        frontRight.text = "--"
                        frontRight.setTextColor(ContextColors.getColor(context, ColorRes.text_primary_color))

                        backLeft.text = "--"
                        backLeft.setTextColor(ContextColors.getColor(context, ColorRes.text_primary_color))

                        frontLeft.text = "--"
                        frontLeft.setTextColor(ContextColors.getColor(context, ColorRes.text_primary_color))

                        // Only tyres with a non-null reading are filled in through setTyreText.
                        tmpsBackRight?.let { setTyreText(backRight, it) }

                        tmpsFrontRight?.let { setTyreText(frontRight, it) }

                        tmpsBackLeft?.let { setTyreText(backLeft, it) }

                        tmpsFrontLeft?.let { setTyreText(frontLeft, it) }

                    }

                    // Starts a TpmsUpdater for this panel through DrawableTint.launch with a scope
                    // built on MainDispatcherHolder.dispatcher; one is started for every status
                    // that has a device state and a tyre panel.
                    DrawableTint.launch(
                        BuiltinSerializers.scopeOf(
                            MainDispatcherHolder.dispatcher
                        ), null, null, TpmsUpdater(it, fragment.requireContext(), null), 3
                    )

                }

                // Stored last so the comparisons above ran against the previous status.
                fragment.lastStatus = status
            }

        }


        /**
         * Draws a device event over the last status: the body is redrawn with the event only if a
         * status has been seen, while updateEventImage is called every time and gets lastStatus
         * even when it is null.
         */
        @JvmStatic
        fun updateEventViews(
            fragment: MainFragment,
            event: DeviceEvent
        ) {
            val body = fragment.view.findViewById<ImageView>(ViewIds.body)
            val eventHolder = fragment.view.findViewById<ImageView>(ViewIds.eventHolder)

            fragment.lastStatus?.let {
                fragment.skinBuilder.updateEventAsync(
                    body, it, event,
                    fragment.appViewModel.skinColor,
                    fragment.appViewModel.skinType
                )
            }
            fragment.skinBuilder.updateEventImage(eventHolder, fragment.lastStatus, event)
        }

    }
}
