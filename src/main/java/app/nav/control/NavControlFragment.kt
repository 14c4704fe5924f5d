/*
 * Runs the control screen for a navigation device. It embeds a MainFragment and a status line, and
 * keeps the control buttons, preheater gauges and map marker in step with the latest status and
 * NavSettings. The view models must be set in onAttach before onViewCreated registers its five
 * observers, and onDestroyView removes those same observers. Updates run only between onResume and
 * onPause. applyNavSettings is the central path: it stores the settings, initialises the heater at
 * most once, shows or hides the preheater panels, recomputes the right button command and
 * refreshes the gauges.
 */
package app.nav.control

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.marcoscg.dialogsheet.DialogSheet
import app.res.ColorRes
import compat.ContextColors
import config.RemoteConfig
import app.databinding.Nav12StateBinding
import heater.HeaterUtils
import app.injection.fragment.InjectableFragment
import kotlinx.coroutines.launch
import listeners.ButtonActionListener
import app.map2.LatLng2
import app.map2.MapFragment
import app.resources.LayoutIds
import app.resources.StringIds as RS
import app.resources.ViewIds
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import ru.melritra.feature.control.ui.fragments.device.status.StatusLineFragment
import app.devices.MainFragment
import app.flow.ViewModelFactory

class NavControlFragment: InjectableFragment() {

    /**
     * Created in onViewCreated and placed into skinMainView, so it is null before the view exists.
     */
    private var mainViewFragment: MainFragment? = null
    /**
     * updateTrackPosition does nothing while this is null.
     */
    var trackPoints: MapFragment? = null

    /**
     * Both sets are empty until onViewCreated clones them from the normal and fullscreen map
     * layouts.
     */
    private val normalMapConstraints = ConstraintSet()
    private val fullscreenMapConstraints = ConstraintSet()

    /**
     * These are assigned in onAttach, and reading them earlier throws because they are lateinit.
     */
    lateinit var applicationViewModel: ApplicationViewModel
    lateinit var updatesVM: UpdatesViewModel
    lateinit var settingsVM: NavSettingsViewModel

    private var pendingFlag = false

    /**
     * Inflated in onCreateView; reading it before then throws.
     */
    lateinit var fragmentBinding: Nav12StateBinding

    var remoteConfig: RemoteConfig? = null

    /**
     * Ensures HeaterUtils.initHeater runs at most once per fragment instance, even though
     * applyNavSettings runs on every settings load.
     */
    private var heaterInitialized = false

    /**
     * Null until settings are applied; while null, tracking reads as off and exit mode as 0.
     */
    var navSettings: NavSettings? = null

    var statusLineFragment: StatusLineFragment? = null

    /**
     * The observers are held as fields so that onDestroyView removes the very instances that
     * onViewCreated added.
     */
    private val addressObserver = AddressObserver(this)
    private val statusObserver = StatusObserver(this)
    private val settingsObserver = SettingsStateObserver(this)
    private val trackObserver = TrackObserver(this)
    private val eventObserver = EventObserver(this)

    init {
        // InitCoroutine is scheduled from the constructor but runs only once the lifecycle reaches
        // STARTED.
        lifecycleScope.launchWhenStarted(InitCoroutine(this))
    }

    /**
     * Builds parallel lists of labels and codes and hands both to ServiceModeChoiceListener. Exit
     * mode 3 adds the blocking pair, and 1 or 2 adds the status output pair. Both pairs reuse
     * codes 48 and 49, so only the label tells them apart. For example, with exit mode 2 the list
     * has five items and index 3 maps to 48.
     */
    fun showServiceMenu() {
        val items = mutableListOf<String>()
        // Command code sent for the item at the same index
        val itemCodes = mutableListOf<Int>()

        items.add(getString(RS.enable_service_mode_label))
        itemCodes.add(57375)

        items.add(getString(RS.disable_service_mode_label))
        itemCodes.add(57374)

        items.add(getString(RS.reset_preheater_errors_label))
        itemCodes.add(57408)

        // Missing settings or a missing exit mode fall back to 0, which adds neither optional
        // pair.
        val exitMode = navSettings?.exitModeValue ?: 0

        if (exitMode == 3) {
            items.add(getString(RS.activate_blocking_label))
            itemCodes.add(48)

            items.add(getString(RS.deactivate_blocking_label))
            itemCodes.add(49)
        }

        if (exitMode == 1 || exitMode == 2) {
            items.add(getString(RS.activate_status_output_label))
            itemCodes.add(48)

            items.add(getString(RS.deactivate_status_output_label))
            itemCodes.add(49)
        }

        // Nothing is selected at first, and waitForPositiveButton holds back the selection
        // callback until OK is pressed.
        MaterialDialog(requireContext()).show {
            listItemsSingleChoice(
                waitForPositiveButton = true,
                items = items,
                initialSelection = -1,
                selection = ServiceModeChoiceListener(
                    fragment = this@NavControlFragment,
                    itemCodes = itemCodes,
                    itemNames = items
                )
            )

            positiveButton(android.R.string.ok, click = DialogPositiveNoop)
        }
    }

    /**
     * Asks the user to confirm a tracking toggle. When tracking is on, OK passes 0 to
     * TrackingDialogClickListener and cancel passes 20. Otherwise OK passes 1 and cancel passes
     * 21. Null settings count as tracking off.
     */
    fun showTrackingDialog() {
        // Hides the loading view first so it is not left showing behind the dialog.
        fragmentBinding.loadingView.hide()

        if (navSettings?.trackingEnabled == true) {
            DialogSheet(requireActivity())
                .setTitle("NAV")
                .setMessage(RS.text_disable_tracking_confirmation_dialog_title)
                .setColoredNavigationBar(true)
                .setCancelable(false)
                .setPositiveButton(
                    android.R.string.ok, TrackingDialogClickListener(
                        this,
                        0
                    )
                )
                .setNegativeButton(
                    android.R.string.cancel, ButtonActionListener(20)
                )
                .setBackgroundColor(Color.WHITE)
                .setButtonsColorRes(ColorRes.main_dark_color)
                .show()
        } else {
            DialogSheet(requireActivity())
                .setTitle("NAV")
                .setMessage(RS.text_enable_tracking_confirmation_dialog_title)
                .setColoredNavigationBar(true)
                .setCancelable(false)
                .setPositiveButton(
                    android.R.string.ok, TrackingDialogClickListener(
                        this,
                        1
                    )
                )
                .setNegativeButton(
                    android.R.string.cancel, ButtonActionListener(21)
                )
                .setBackgroundColor(Color.WHITE)
                .setButtonsColorRes(ColorRes.main_dark_color)
                .show()
        }
    }

    /**
     * Resolves the view models here so they exist before onViewCreated and onResume use them. The
     * updates and settings models come from the parent fragment, so requireParentFragment throws
     * if this fragment is not nested.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.applicationViewModel =
            ViewModelFactory.ofActivity(
                requireActivity(),
                ApplicationViewModel::class.java
            )
        this.updatesVM =
            ViewModelFactory.ofParent(
                requireParentFragment(),
                UpdatesViewModel::class.java
            )
        this.settingsVM =
            ViewModelFactory.ofParent(
                requireParentFragment(),
                NavSettingsViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = Nav12StateBinding.inflate(inflater)
        return fragmentBinding.root
    }

    /**
     * Removes exactly the instances added in onViewCreated, so a recreated view does not receive
     * duplicate callbacks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        updatesVM.statusLiveData.removeObserver(statusObserver)
        updatesVM.addressLiveData.removeObserver(addressObserver)
        updatesVM.trackLiveData.removeObserver(trackObserver)
        updatesVM.eventLiveData.removeObserver(eventObserver)
        settingsVM.loadSettingsStateLiveData.removeObserver(settingsObserver)
    }

    override fun onPause() {
        super.onPause()
        updatesVM.stopUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Besides restarting updates, replays the last known status to the map so the marker is
        // current without waiting for new data.
        updatesVM.startUpdates()
        updatesVM.lastStatus?.let { updateTrackPosition(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view creation replaces whatever occupies skinMainView with a new MainFragment.
        this.mainViewFragment = MainFragment()
        childFragmentManager
                .beginTransaction()
                .replace(ViewIds.skinMainView, mainViewFragment!!)
                .commit()
        // Runs the commit synchronously so the child fragments can be looked up on the next line.
        childFragmentManager.executePendingTransactions()

        // The nullable cast yields null when no fragment is found, but a fragment of another type
        // would throw ClassCastException.
        this.statusLineFragment = childFragmentManager.findFragmentById(
            ViewIds.topStatusLine
        ) as StatusLineFragment?

        normalMapConstraints.clone(
            requireContext(),
            LayoutIds.fragment_nav12_state_normal_map
        )
        fullscreenMapConstraints.clone(
            requireContext(),
            LayoutIds.fragment_nav12_state_fullscreen_map
        )

        updatesVM.addressLiveData.addObserver(addressObserver)
        updatesVM.statusLiveData.addObserver(statusObserver)
        updatesVM.trackLiveData.addObserver(trackObserver)
        updatesVM.eventLiveData.addObserver(eventObserver)
        settingsVM.loadSettingsStateLiveData.addObserver(settingsObserver)

        fragmentBinding.controlButtons.setCallback(ControlButtonsCallback(this))

        // The left command is always 0. The right command is 32 with tracking on and 16 otherwise,
        // and applyNavSettings recomputes it.
        fragmentBinding.controlButtons.leftCommand = 0
        fragmentBinding.controlButtons.rightCommand = (
            if (navSettings?.trackingEnabled == true) {
                32
            } else {
                16
            }
        )

        // With no last status the preheater counts as off, giving centre command 21; it is 22 only
        // when the status reports the preheater on.
        val preHeater = updatesVM.lastStatus?.deviceState?.preHeater == true

        fragmentBinding.controlButtons.centerCommand = (
            if (preHeater) {
                22
            } else {
                21
            }
        )

        // Applies cached settings immediately if there are any; otherwise the settings observer
        // applies them after loading. refreshIcons then redraws with all three commands set.
        settingsVM.lastNavSettings?.let { applyNavSettings(it) }
        fragmentBinding.controlButtons.refreshIcons()
    }

    /**
     * Sets the gauges from the last status. The top of the temperature scale is the stop
     * temperature when that option is on, and 100 otherwise. If the option is on but no stop
     * temperature exists, tempMax is null and the formula uses 100.
     */
    fun updatePreheaterInfo() {
        val tempMax = if (navSettings?.heaterStopTempEnabled == true) {
            navSettings?.heaterStopTemp?.let {
                // apply writes the max label and still returns the Int, so it becomes tempMax.
                it.toInt().apply {
                    fragmentBinding.preheaterTempMax.text = "${this}°"
                }
            }
        } else {
            100
        }

        updatesVM.lastStatus?.heater?.temperature?.let {
            val temp = it.toInt()
            fragmentBinding.preheaterTemp?.text = "${temp}°"
            // Scale is shifted by 40 so that -40° maps to zero
            val percent = (temp + 40) * 100 / ((tempMax ?: 100) + 40)
            fragmentBinding.preheaterTempPercentage.setPercent(percent)

            // Since temp is an Int, up to 5° keeps the main colour, 6 to 40 turns yellow, and
            // above 40 the later check turns it red.
            var fillColorId = ColorRes.main_color

            if (temp > 5) {
                fillColorId = ColorRes.pandora_yellow_color
            }

            if (temp > 40) {
                fillColorId = ColorRes.pandora_red_color
            }

            fragmentBinding.preheaterTempPercentage.setProgressBarColor(
                ContextColors.getColor(
                    requireContext(),
                    fillColorId
                )
            )
        }

        updatesVM.lastStatus?.heater?.power?.let {
            // Power is shown as a percent directly: green below 60, yellow from 60 up.
            val power = it.toInt()
            fragmentBinding.preheaterPower?.text = "${power}%"
            fragmentBinding.preheaterPowerPercentage.setPercent(power)

            fragmentBinding.preheaterPowerPercentage.setProgressBarColor(
                ContextColors.getColor(
                    requireContext(),
                    if (power < 60) {
                        ColorRes.pandora_green_color
                    } else {
                        ColorRes.pandora_yellow_color
                    }
                )
            )
        }
    }

    /**
     * The marker moves only when the map exists, both coordinates are present and non-zero, and
     * moving is exactly false, so a null moving value is skipped. setCoordinates runs before
     * clear, and then TrackCoroutine is launched with the same point.
     */
    fun updateTrackPosition(it: AlarmStatus) {
        val lat = it.latitude
        val lng = it.longitude

        // Only a stationary device with known, non-zero coordinates is shown
        if (trackPoints != null && lat != null && lng != null && lat != 0.0 && lng != 0.0
            && it.moving == false) {
            val latLng = LatLng2(lat, lng)
            trackPoints?.setCoordinates(0, latLng)
            trackPoints?.clear()
            lifecycleScope.launch(block = TrackCoroutine(this, latLng))
        }
    }

    fun applyNavSettings(it: NavSettings) {
        navSettings = it
        // Only heater type 0, with null counted as 0, triggers initialisation. Other types leave
        // the flag false, so a later type-0 load can still initialise.
        if (!heaterInitialized) {
            when (it.heaterType ?: 0) {
                0 -> {
                    HeaterUtils.initHeater(this, false)
                    heaterInitialized = true
                }
            }
        }

        // Both panels are hidden first and shown again only for a heater type above 0.
        fragmentBinding.preheaterView.visibility = View.GONE
        fragmentBinding.preheaterStatuses.visibility = View.GONE

        if ((it.heaterType ?: 0) > 0) {
            fragmentBinding.preheaterView.visibility = View.VISIBLE
            fragmentBinding.preheaterStatuses.visibility = View.VISIBLE
        }

        // Recomputed here because freshly loaded settings may have changed the tracking state.
        fragmentBinding.controlButtons.rightCommand = (
            if (navSettings?.trackingEnabled == true) {
                32
            } else {
                16
            }
        )
        fragmentBinding.controlButtons.refreshIcons()
        // Runs last so the gauges use the stop temperature from the settings just stored.
        updatePreheaterInfo()
    }
}
