/*
 * Shows a vehicle alarm's live state as icons: the alarm mode, an engine-start animation, brakes,
 * ignition, parking, sound mode, hands-free, disabled sensor zones and briefly animated sensor
 * events. onCreate takes one view model from the grandparent fragment and one from the activity.
 * onViewCreated resets the cached state and registers four observer objects, each built with this
 * fragment, and onDestroyView removes the same instances. The companion extension functions
 * updateSensors and updateStatus redraw the views from an event or a status; updateStatus compares
 * each status with the cached alarmStatus and stores the new one at the end. Tapping the root
 * swaps this destination for the devices navigation graph.
 */
package app.devices

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.navOptions
import app.databinding.FragmentWithoutSkinViewBinding
import app.extensions.animateEvent
import app.extensions.findNavController
import app.flow.ViewModelFactory
import app.navigation.DevicesNavigator
import app.navigation.NavGraphRes
import app.res.ColorRes
import app.res.ContextColors
import app.resources.DrawableIds
import app.ui.UiDrawableRes
import app.util.applyTint
import app.util.loadDrawable
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel

class DevicesFragment2 : Fragment(), DevicesNavigator {

    private lateinit var updatesVM: UpdatesViewModel
    /**
     * The last status applied by updateStatus, and null until the first one arrives, so the first
     * status with non-null mode flags always differs (false != null) and draws the mode icon.
     */
    private var alarmStatus: AlarmStatus? = null
    lateinit var bluetoothViewModel: BluetoothViewModel

    /**
     * True once the engine-start animation has been started, so repeated statuses with the engine
     * on don't restart it from its first frame.
     */
    private var engineAnimating = false

    private lateinit var fragmentBinding: FragmentWithoutSkinViewBinding

    /**
     * The observers are kept as fields so the exact instances passed to addObserver can be passed
     * to removeObserver in onDestroyView.
     */
    private val updatesStatusObserver = UpdatesStatusObserver(this)
    private val updatesEventObserver = DisconnectedEventHandler(this)
    private val bluetoothEventObserver = DeviceEventHandler(this)
    private val bluetoothStatusObserver = AlarmStatusHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model comes from the grandparent fragment, so this fragment must sit two fragment
        // levels deep; requireParentFragment throws IllegalStateException otherwise.
        updatesVM = ViewModelFactory.fromFragment(
            requireParentFragment().requireParentFragment(),
            UpdatesViewModel::class.java
        )
        bluetoothViewModel = ViewModelFactory.fromActivity(requireActivity(), BluetoothViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new binding replaces the old one on each view creation, and the functions below always
        // write to the current views.
        fragmentBinding = FragmentWithoutSkinViewBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes what onViewCreated added, so a recreated view does not get a second set of
        // registrations on the same live data.
        updatesVM.statusLiveData.removeObserver(updatesStatusObserver)
        updatesVM.eventLiveData.removeObserver(updatesEventObserver)
        bluetoothViewModel.statusLiveData.removeObserver(bluetoothStatusObserver)
        bluetoothViewModel.eventLiveData.removeObserver(bluetoothEventObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared so the first status after the view is recreated redraws the mode icon and
        // restarts the engine animation on the new views.
        alarmStatus = null
        engineAnimating = false

        updatesVM.statusLiveData.addObserver(updatesStatusObserver)
        updatesVM.eventLiveData.addObserver(updatesEventObserver)
        bluetoothViewModel.statusLiveData.addObserver(bluetoothStatusObserver)
        bluetoothViewModel.eventLiveData.addObserver(bluetoothEventObserver)

        fragmentBinding.root?.setOnClickListener {
            navigateToDevices()
        }
    }

    override fun navigateToDevices() {
        // The current destination is popped first, so the devices graph takes its place on the
        // back stack instead of stacking above it; launchSingleTop avoids a duplicate copy on top.
        findNavController().popBackStack()
        findNavController().navigate(
            NavGraphRes.feature_devices_nav_graph,
            null,
            navOptions { launchSingleTop = true }
        )
    }

    companion object {

        @JvmStatic
        fun DevicesFragment2.updateSensors(event: DeviceEvent?) {
            fragmentBinding.tiltSensor?.visibility = View.INVISIBLE
            fragmentBinding.movingSensor?.visibility = View.INVISIBLE
            fragmentBinding.shockSensorEvent?.visibility = View.INVISIBLE
            fragmentBinding.extSensorEvent?.visibility = View.INVISIBLE
            if (event?.eventId1 == 3) {
                when (event.eventId2) {
                    8 -> {
                        fragmentBinding.tiltSensor?.visibility = View.VISIBLE
                        fragmentBinding.tiltSensor?.animateEvent()
                    }
                    9 -> {
                        fragmentBinding.movingSensor?.visibility = View.VISIBLE
                        fragmentBinding.movingSensor?.animateEvent()
                    }
                    2 -> {
                        fragmentBinding.extSensorEvent?.visibility = View.VISIBLE
                        fragmentBinding.extSensorEvent?.setImageResource(DrawableIds.ic_ext_sensor_main_level)
                        fragmentBinding.extSensorEvent?.animateEvent()
                    }
                    3 -> {
                        fragmentBinding.extSensorEvent?.visibility = View.VISIBLE
                        fragmentBinding.extSensorEvent?.setImageResource(DrawableIds.ic_ext_sensor_alert_level)
                        fragmentBinding.extSensorEvent?.animateEvent()
                    }
                    4 -> {
                        fragmentBinding.shockSensorEvent?.visibility = View.VISIBLE
                        fragmentBinding.shockSensorEvent?.setImageResource(DrawableIds.ic_shock_sensor_alert_level)
                        fragmentBinding.shockSensorEvent?.animateEvent()
                    }
                    5 -> {
                        fragmentBinding.shockSensorEvent?.visibility = View.VISIBLE
                        fragmentBinding.shockSensorEvent?.setImageResource(DrawableIds.ic_shock_sensor_main_level)
                        fragmentBinding.shockSensorEvent?.animateEvent()
                    }
                }
            }
        }

        /**
         * Uses requireContext, so it must run while the fragment is attached. Because of the
         * priority order below, a status with both stayHomeMode and locked true shows the
         * stay-home icon.
         */
        @JvmStatic
        fun DevicesFragment2.updateStatus(status: AlarmStatus) {
            // The alarm mode icon is only refreshed when one of the mode flags changed
            if (status.deviceState?.activeSecure != alarmStatus?.deviceState?.activeSecure ||
                status.deviceState?.stayHomeMode != alarmStatus?.deviceState?.stayHomeMode ||
                status.deviceState?.locked != alarmStatus?.deviceState?.locked ||
                status.deviceState?.serviceMode != alarmStatus?.deviceState?.serviceMode
            ) {
                // Checked in priority order: stay-home, then service, then active secure, then
                // locked, else disarmed.
                val id = if (status.deviceState?.stayHomeMode == true) {
                    UiDrawableRes.stay_home_mode
                } else if (status.deviceState?.serviceMode == true) {
                    UiDrawableRes.service_mode
                } else if (status.deviceState?.activeSecure == true) {
                    UiDrawableRes.active_secure_mode
                } else if (status.deviceState?.locked == true) {
                    UiDrawableRes.armed_mode
                } else {
                    UiDrawableRes.disarmed_mode
                }

                // If loadDrawable returns null the old mode icon stays; otherwise the tint is
                // applied before the drawable is set.
                loadDrawable(id, requireContext())?.let { src ->
                    applyTint(src, ContextColors.getColor(requireContext(), ColorRes.icon_color), 1.0f)
                    fragmentBinding.alarmMode?.setImageDrawable(src)
                }

            }

            if (status.deviceState?.engine == true) {
                if (!engineAnimating) {
                    // The animated drawable is set and started only when engineAnimating is false;
                    // the cast expects this resource to produce an Animatable drawable.
                    fragmentBinding.engineMode?.setImageResource(UiDrawableRes.engine_start_animation)
                    (fragmentBinding.engineMode?.drawable as Animatable).start()
                    engineAnimating = true
                    fragmentBinding.engineMode?.visibility = View.VISIBLE
                }
            } else {
                // The animation is stopped only if a drawable is present, but the flag is cleared
                // either way, so the next engine-on status starts the animation again.
                if (fragmentBinding.engineMode?.drawable != null) {
                    (fragmentBinding.engineMode?.drawable as Animatable).stop()
                    fragmentBinding.engineMode?.setImageDrawable(null)
                    fragmentBinding.engineMode?.visibility = View.GONE
                }
                engineAnimating = false
            }

            // These views use INVISIBLE rather than GONE, so they keep their layout space when
            // hidden, unlike the engine icon.
            fragmentBinding.brakes?.visibility =
                if (status.deviceState?.brakes == true) View.VISIBLE else View.INVISIBLE

            fragmentBinding.ignition?.visibility =
                if (status.deviceState?.ignition == true) View.VISIBLE else View.INVISIBLE

            fragmentBinding.parking?.visibility =
                if (status.deviceState?.parking == true) View.VISIBLE else View.INVISIBLE

            fragmentBinding.soundModes?.visibility =
                if (status.deviceState?.sound1 == true || status.deviceState?.sound2 == true) View.VISIBLE else View.INVISIBLE
            // The image is set even when the view is hidden; with both sound flags true, sound
            // mode 1 wins.
            if (status.deviceState?.sound1 == true) {
                fragmentBinding.soundModes?.setImageResource(DrawableIds.ic_sound_mode_1)
            } else {
                fragmentBinding.soundModes?.setImageResource(DrawableIds.ic_sound_mode_2)
            }

            val hfLock = status.deviceState?.hfLock == true
            val hfUnLock = status.deviceState?.hfUnLock == true
            fragmentBinding.handsFree?.visibility = if (hfLock || hfUnLock) View.VISIBLE else View.INVISIBLE
            // Both flags give the combined icon; with neither flag the view is hidden and its
            // image is left unchanged.
            if (hfLock && hfUnLock) {
                fragmentBinding.handsFree.setImageResource(DrawableIds.ic_hf_lock_unlock)
            } else if (hfLock) {
                fragmentBinding.handsFree.setImageResource(DrawableIds.ic_hf_lock)
            } else if (hfUnLock) {
                fragmentBinding.handsFree.setImageResource(DrawableIds.ic_hf_unlock)
            }

            fragmentBinding.shockSensor?.visibility = View.INVISIBLE
            if (status.deviceState?.shockSensorMainZoneOff == true || status.deviceState?.shockSensorAlertZoneOff == true) {
                fragmentBinding.shockSensor?.visibility = View.VISIBLE
            }
            // When both shock zones are off, the main-level image wins over the alert-level one.
            if (status.deviceState?.shockSensorMainZoneOff == true) {
                fragmentBinding.shockSensor?.setImageResource(DrawableIds.ic_shock_sensor_main_level_off)
            } else if (status.deviceState?.shockSensorAlertZoneOff == true) {
                fragmentBinding.shockSensor?.setImageResource(DrawableIds.ic_shock_sensor_alert_level_off)
            }

            fragmentBinding.extSensor?.visibility = View.INVISIBLE
            if (status.deviceState?.extSensorMainZoneOff == true || status.deviceState?.extSensorAlertZoneOff == true) {
                fragmentBinding.extSensor?.visibility = View.VISIBLE
            }
            // Same rule as the shock sensor: the main-level image wins when both external sensor
            // zones are off.
            if (status.deviceState?.extSensorMainZoneOff == true) {
                fragmentBinding.extSensor?.setImageResource(DrawableIds.ic_ext_sensor_main_level_off)
            } else if (status.deviceState?.extSensorAlertZoneOff == true) {
                fragmentBinding.extSensor?.setImageResource(DrawableIds.ic_ext_sensor_alert_level_off)
            }

            // Stored last, so the next call compares its mode flags against this status.
            alarmStatus = status
        }
    }
}
