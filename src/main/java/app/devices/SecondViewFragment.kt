/*
 * Draws device status onto a skinned body image inside a nested page. The layout and the drawing
 * builder are chosen from the current device and skin type, and the last known status is drawn as
 * soon as the view exists. While the view exists, four observers are registered on the updates and
 * Bluetooth view models. The companion functions redraw a given fragment from its view and its
 * remembered alarm status. Both need fragmentView, which is set in onCreateView, so calling them
 * earlier throws.
 */
package app.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.carview.CarStatusDrawer
import app.flow.ViewModelFactory
import app.navigation.DevicesNavigator
import app.navigation.NavigateClickListener
import app.skins.SkinViewBuilderFactory
import app.view.AppViewHolder
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel

class SecondViewFragment : Fragment(), DevicesNavigator {

    private lateinit var bluetoothViewModel: BluetoothViewModel
    private lateinit var appViewModel: ApplicationViewModel
    private lateinit var updatesVM: UpdatesViewModel

    private lateinit var skinSecondViewBuilder: CarStatusDrawer

    private lateinit var fragmentView: View

    /**
     * Nullable because it is only built in onCreateView; callers use safe calls.
     */
    private var secondViewBinding: AppViewHolder? = null

    /**
     * Baseline for blink and redraw decisions; only applyAlarmStatus writes it after a view has
     * been built.
     */
    private var lastAlarmStatus: AlarmStatus? = null

    /**
     * Pops this screen first, then opens the devices graph with launchSingleTop, so an instance
     * already on top is reused instead of stacked.
     */
    override fun navigateToDevices() {

        findNavController().popBackStack()
        findNavController().navigate(R.id.feature_devices_nav_graph, null, navOptions {
            launchSingleTop = true
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The updates view model is scoped to the fragment two levels up, so every requester of
        // that scope shares one instance; requireParentFragment throws if either level is missing.
        val viewPager2Fragment = requireParentFragment().requireParentFragment()

        updatesVM =
            ViewModelFactory.getFragmentViewModel(
                viewPager2Fragment,
                UpdatesViewModel::class.java
            )
        bluetoothViewModel = ViewModelFactory.getActivityViewModel(
            requireActivity(),
            BluetoothViewModel::class.java
        )
        appViewModel =
            ViewModelFactory.getActivityViewModel(
                requireActivity(),
                ApplicationViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val selectedDevice = appViewModel.getCurrentDevice()
        val skinType = appViewModel.getSkinType()

        // The first matching branch wins. A moto device with a CROSSOVER skin gets the moto
        // layout, but a truck device with a CROSSOVER skin gets the crossover layout, because the
        // truck branch comes after the skin branches.
        val layoutId = when {
            selectedDevice?.isMoto == true || skinType == SkinTypes.MOTO || skinType == SkinTypes.MOTO_SPORT -> R.layout.fragment_second_view_moto_skin
            skinType == SkinTypes.CROSSOVER -> R.layout.fragment_second_view_cross_skin
            skinType == SkinTypes.MAZDA_CX5 -> R.layout.fragment_second_view_mazda_skin
            skinType == SkinTypes.MULTIVAN -> R.layout.fragment_second_view_multivan_skin
            skinType == SkinTypes.TLC300 -> R.layout.fragment_second_view_tlc300_skin
            skinType == SkinTypes.ELECTRO || skinType == SkinTypes.TESLAX || skinType == SkinTypes.LEAF -> R.layout.fragment_second_view_electro_skin
            skinType == SkinTypes.SEDAN_2D || skinType == SkinTypes.SUV_2D -> R.layout.fragment_second_view_2d_skin
            (selectedDevice?.isTruck == true || skinType == SkinTypes.TRUCK) -> R.layout.fragment_second_view_truck_skin
            else -> R.layout.fragment_second_view_skin
        }

        // Inflated with attachToRoot false; the fragment manager attaches the returned view
        // itself.
        fragmentView = inflater.inflate(layoutId, container, false)

        secondViewBinding = AppViewHolder(fragmentView, appViewModel)
        return fragmentView
    }

    /**
     * Removes the same observer instances that onViewCreated added, so no updates arrive while
     * there is no view; the next onViewCreated registers them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        updatesVM.getStatusLiveData().removeObserver(updatesStatusObserver)
        updatesVM.getEventLiveData().removeObserver(updatesEventObserver)
        bluetoothViewModel.getStatusLiveData().removeObserver(bluetoothStatusObserver)
        bluetoothViewModel.getEventLiveData().removeObserver(bluetoothEventObserver)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bodyImageView: ImageView = view.findViewById(R.id.body)
        val rootContainer = view.findViewById<ConstraintLayout>(R.id.root)

        // Clearing the baseline makes the first status after a new view count as changed, so it
        // redraws without blinking.
        lastAlarmStatus = null

        val selectedDevice = appViewModel.getCurrentDevice()
        // Truck devices always get the TRUCK builder, whatever the stored skin type.
        skinSecondViewBuilder = SkinViewBuilderFactory.createSkinViewBuilder(
            if(selectedDevice?.isTruck == true) SkinTypes.TRUCK else appViewModel.getSkinType(),
            requireContext()
        )

        // Devices without GSM take their starting status from Bluetooth, all others from the
        // updates view model; if it is null, the body keeps its inflated image.
        val lastStateListener =
            if (selectedDevice?.withoutGsm == true) bluetoothViewModel.getLastStatus() else updatesVM.getLastStatus()

        lastStateListener?.let {

            skinSecondViewBuilder.updateStatusAsync(
                bodyImageView, it, null,
                appViewModel.getSkinColor(),
                appViewModel.getSkinType()
            )
        }

        updatesVM.getStatusLiveData().addObserver(updatesStatusObserver)
        updatesVM.getEventLiveData().addObserver(updatesEventObserver)
        bluetoothViewModel.getStatusLiveData().addObserver(bluetoothStatusObserver)
        bluetoothViewModel.getEventLiveData().addObserver(bluetoothEventObserver)
        // Safe call because not every layout need contain a root ConstraintLayout.
        rootContainer?.setOnClickListener(NavigateClickListener(this))

    }

    /**
     * These are initialised during construction, before onCreate, so they already exist when
     * onViewCreated adds them and onDestroyView removes them.
     */
    private val updatesStatusObserver = MainActivityProvider(this)
    private val updatesEventObserver = UpdatesEventHandler(this)
    private val bluetoothEventObserver = FragmentComponent(this)
    private val bluetoothStatusObserver = G2Service(this)



    companion object {


        // Repaints the body from the remembered status, if any, then draws the event image; that
        // status may still be null when an event arrives first.
        fun applyDeviceEvent(fragment: SecondViewFragment, event: DeviceEvent) {
            val bodyImageView: ImageView =
                fragment.fragmentView.findViewById(R.id.body)
            val eventHolder = fragment.fragmentView.findViewById<ImageView>(R.id.eventHolder)

            // updating skin
            fragment.lastAlarmStatus?.let {
                fragment.skinSecondViewBuilder.updateStatusAsync(
                    bodyImageView, it, null,
                    fragment.appViewModel.getSkinColor(),
                    fragment.appViewModel.getSkinType()
                )
            }
            fragment.skinSecondViewBuilder.updateEventImage(
                eventHolder,
                fragment.lastAlarmStatus,
                event
            )

        }

        // Reads every view on each call; the tyre-pressure views are used with safe calls, so
        // layouts without them are tolerated.
        fun applyAlarmStatus(fragment: SecondViewFragment, s: AlarmStatus) {
            val bodyImageView: ImageView =
                fragment.fragmentView.findViewById(R.id.body)
            val lightImageView = fragment.fragmentView.findViewById<ImageView>(R.id.lights)
            val flTv = fragment.fragmentView.findViewById<TextView>(R.id.tmpsFrontLeft)
            val frTv = fragment.fragmentView.findViewById<TextView>(R.id.tmpsFrontRight)
            val rlTv = fragment.fragmentView.findViewById<TextView>(R.id.tmpsBackLeft)
            val rrTv = fragment.fragmentView.findViewById<TextView>(R.id.tmpsBackRight)

            // A status without deviceState is ignored entirely, including the baseline update.
            s.deviceState?.let {

                // A change of lock state starts the light blink; with no previous status there is
                // nothing to compare, so nothing blinks.
                fragment.lastAlarmStatus?.let { oldStatus ->
                    if (oldStatus.deviceState?.locked != it.locked) fragment.skinSecondViewBuilder.startBlink(
                        lightImageView
                    )
                }

                // An engine change also blinks, so a status where both lock and engine changed
                // calls startBlink twice.
                fragment.lastAlarmStatus?.let { oldStatus ->
                    if (oldStatus.deviceState?.engine != it.engine) fragment.skinSecondViewBuilder.startBlink(
                        lightImageView
                    )
                }

                // The body is redrawn unless deviceState, additionalTelemetry and can all equal
                // the previous values by ==. With a null baseline, oldStatus?.deviceState is null
                // while it is not, so the body always redraws.
                if (fragment.lastAlarmStatus.let { oldStatus ->
                        !(it == oldStatus?.deviceState && s.additionalTelemetry == oldStatus?.additionalTelemetry && s.can == oldStatus?.can)
                    }) {

                    // updating skin
                    fragment.skinSecondViewBuilder.updateStatusAsync(
                        bodyImageView, s, null,
                        fragment.appViewModel.getSkinColor(),
                        fragment.appViewModel.getSkinType()
                    )

                }

                // Light icons are refreshed only when telemetry is present, even if the body was
                // not redrawn.
                if (s.additionalTelemetry != null) fragment.secondViewBinding?.updateLightIcons(
                    fragment.requireContext()
                )

                //update tpms views
                flTv?.visibility =
                    if (fragment.appViewModel.getTpmsEnabled()) View.VISIBLE else View.GONE
                // Pressures are shown with one decimal in the default locale, for example 2.0
                // becomes "2.0", and a missing value shows "--"; visibility follows the TPMS
                // setting regardless.
                flTv?.text = s.can?.tpmsFrontLeft?.let { "%.1f".format(it) } ?: "--"

                frTv?.visibility =
                    if (fragment.appViewModel.getTpmsEnabled()) View.VISIBLE else View.GONE
                frTv?.text = s.can?.tpmsFrontRight?.let { "%.1f".format(it) } ?: "--"

                rlTv?.visibility =
                    if (fragment.appViewModel.getTpmsEnabled()) View.VISIBLE else View.GONE
                rlTv?.text = s.can?.tpmsBackLeft?.let { "%.1f".format(it) } ?: "--"

                rrTv?.visibility =
                    if (fragment.appViewModel.getTpmsEnabled()) View.VISIBLE else View.GONE
                rrTv?.text = s.can?.tpmsBackRight?.let { "%.1f".format(it) } ?: "--"



                // Stored only after all comparisons, so the next call compares against this
                // status.
                fragment.lastAlarmStatus = s

            }

        }

    }


}
