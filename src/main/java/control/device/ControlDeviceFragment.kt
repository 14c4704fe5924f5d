/*
 * Renders a vehicle alarm's live state on a control screen: a security-mode icon, an engine
 * animation, voltage, temperature and fuel readouts, command buttons and a pager of skin pages.
 * onCreate gets the activity-owned view models and a pager adapter that lives as long as the
 * fragment, and onCreateView inflates a layout and keeps it in the private view field that
 * updateControlButtons and updateTempPanels read. onViewCreated clears the remembered status,
 * trims the layout for the skin and fills the pager. applyStatus draws each AlarmStatus it is
 * given, compared against the one it last applied. The bluetooth live data observers are attached
 * only between onResume and onPause.
 */
package control.device

import com.alretia.imgpicker.ClickActionListener
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import app.fragments.ManagedFragmentAdapter
import app.injection.fragment.InjectableFragment
import app.flow.ViewModelFactory
import app.resources.BuildConfig
import app.resources.R
import app.res.R as ResR
import app.ui.R as UiR
import app.devices.DevicesFragment2
import app.devices.MainFragment
import app.devices.SecondViewFragment
import kotlin.types.DrawableTint
import app.graphics.compat.ContextColors
import app.panel.CommandPanel
import app.view.AppViewHolder

import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.OutTempType
import ru.melritra.common.base.PandoraCommands
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.feature.control.ui.fragments.device.status.StatusLineFragment
import ru.melritra.ui.views.buttons.ControlButtonsView
import ru.melritra.ui.views.loading.LoadingView

class ControlDeviceFragment : InjectableFragment() {

    lateinit var appViewModel: ApplicationViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel
    /**
     * Last status passed to applyStatus. The next call compares against it to decide on redrawing
     * the icon, and setUserVisibleHint uses it to refresh the buttons.
     */
    var alarmStatus: AlarmStatus? = null
    /**
     * True while the engine animation runs, so applyStatus starts it only when the engine goes
     * from off to on, not on every status that reports it running.
     */
    var engineStarted: Boolean = false
    lateinit var adapter: ManagedFragmentAdapter
    lateinit var commandPanel: CommandPanel
    var statusLineFragment: StatusLineFragment? = null
    var panelPresenter: AppViewHolder? = null

    var localDataSource: LocalDataSource? = null

    fun applyStatus(status: AlarmStatus) {
        val deviceState = alarmStatus?.deviceState
        // The alarm icon is redrawn only when activeSecure, stayHomeMode, locked or serviceMode
        // differs from the last applied status. The first status is compared against nulls, so it
        // draws unless all four are null.
        if (status.deviceState?.activeSecure != deviceState?.activeSecure ||
            status.deviceState?.stayHomeMode != deviceState?.stayHomeMode ||
            status.deviceState?.locked != deviceState?.locked ||
            status.deviceState?.serviceMode != deviceState?.serviceMode
        ) {
            val imageView = view!!.findViewById<ImageView>(R.id.alarmMode)
            // Flags are checked in a fixed order and the first true one wins. For example, locked
            // and activeSecure both true gives active_secure_mode, and stayHomeMode beats all the
            // rest.
            val stateDrawable = when {
                status.deviceState?.stayHomeMode == true -> UiR.drawable.stay_home_mode
                status.deviceState?.serviceMode == true -> UiR.drawable.service_mode
                status.deviceState?.activeSecure == true -> UiR.drawable.active_secure_mode
                status.deviceState?.locked == true -> UiR.drawable.armed_mode
                else -> UiR.drawable.disarmed_mode
            }
            // The chosen icon is tinted with icon_color at full strength before it is shown.
            DrawableTint.loadDrawable(stateDrawable, requireContext())?.let {
                DrawableTint.tint(
                    it,
                    ContextColors.getColor(requireContext(), ResR.color.icon_color),
                    1.0f
                )
                imageView?.setImageDrawable(it)
            }
        }
        val engineModeView = view!!.findViewById<ImageView>(R.id.engineMode)
        // For NOSKIN and electric skins, onViewCreated removes this view from the root, so the
        // lookup can return null and the whole block is skipped.
        engineModeView?.let {
            if (status.deviceState?.engine == true) {
                if (!engineStarted) {
                    engineModeView.setImageResource(UiR.drawable.engine_start_animation)
                    (engineModeView.drawable as Animatable).start()
                    engineStarted = true
                    engineModeView.visibility = View.VISIBLE
                }
            } else {
                // Stops and clears only when a drawable is set, so a second engine-off status
                // finds null and just keeps the view hidden.
                if (engineModeView.drawable != null) {
                    (engineModeView.drawable as Animatable).stop()
                    engineModeView.setImageDrawable(null)
                }
                engineModeView.visibility = View.GONE
                engineStarted = false
            }
        }
        updateControlButtons(status)
        val accum = view!!.findViewById<TextView>(R.id.accum)
        val engineTemp = view!!.findViewById<TextView>(R.id.engineTemp)
        val internalTemp = view!!.findViewById<TextView>(R.id.internalTemp)
        val outTemp = view!!.findViewById<TextView>(R.id.outTemp)
        val fuel = view!!.findViewById<TextView>(R.id.fuel)
        status.voltage?.let {
            // One decimal, rounded: 12.56 shows as "12.6V". The decimal separator follows the
            // default locale.
            accum?.text = String.format("%.1fV", it.toFloat())
        }
        status.engineTemp?.let {
            // Readings are shown as whole degrees; if they are fractional, toInt truncates toward
            // zero, so 23.7 shows 23° and -3.9 shows -3°.
            engineTemp?.text = "${it.toInt()}\u00b0"
        }
        status.internalTemp?.let {
            internalTemp?.text = "${it.toInt()}\u00b0"
        }
        // With WEATHER selected, the alarm's outside reading is never written here, and the text
        // keeps whatever it already holds.
        if (appViewModel.outTempType != OutTempType.WEATHER) {
            status.outTemp?.let {
                outTemp?.text = "${it.toInt()}\u00b0"
            }
        }
        // The display follows the fuel setting. The CAN modes show 0 when fuel is null, and the
        // mileage mode shows "--" before the km label when can is null.
        fuel?.text = when (appViewModel.fuelType) {
            FuelType.PERCENT_CAN -> "${status.fuel ?: 0}%"
            FuelType.LITERS_CAN -> "${status.fuel ?: 0}${getString(ResR.string.liter_label)}"
            FuelType.MILEAGE_RESERVE -> "${status.can?.toEmpty ?: "--"}${getString(ResR.string.km_label)}"
            else -> {
                // Tanks with a null value are skipped and the rest are summed, then rounded to
                // whole liters: 12.4 and 30.0 give "42" plus the liter label. A null or empty list
                // shows "--".
                val item1 = status.tanks
                if (item1 != null && item1.isNotEmpty()) {
                    val l = (item1.filter { it.value != null }.map { it.value!!.toDouble() }.sum())
                    val res = String.format("%.0f", l) + getString(ResR.string.liter_label)
                    res
                } else {
                    "--"
                }
            }
        }
        // Fails fast when telemetry arrives while the fragment is detached
        if (status.additionalTelemetry != null && panelPresenter != null) {
            requireContext()
        }
        // Stored only after drawing, so the comparisons above always see the previous status.
        alarmStatus = status
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are requested with the activity as owner, so their state is not tied to
        // this fragment's view.
        appViewModel = ViewModelFactory.viewModel(requireActivity(), ApplicationViewModel::class.java)
        bluetoothViewModel =
            ViewModelFactory.viewModel(requireActivity(), BluetoothViewModel::class.java)
        adapter = ManagedFragmentAdapter(childFragmentManager)
        // Suspends whenever the fragment drops below STARTED and resumes after it returns.
        lifecycleScope.launchWhenStarted {
            observeStates(this@ControlDeviceFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout depends on the bottom panel setting. The result is kept in the private view
        // field, which updateControlButtons and updateTempPanels need; calling them before this
        // point fails on the uninitialized lateinit.
        view = inflater.inflate(
            if (appViewModel.controlBottomPanelType == ControlBottomPanelType.EMPTY) {
                R.layout.fragment_control_device_without_bottom
            } else {
                R.layout.fragment_control_device
            }, container, false
        )
        // Rebuilt with each new view, so it never holds a destroyed one.
        panelPresenter = AppViewHolder(view, appViewModel)
        return view
    }

    /**
     * Each observer is one fixed instance, so onPause removes exactly what onResume added.
     */
    private val statusObserver = UpdatesStatusObserver(this)
    private val commandResultObserver = CommandResultObserver(this)
    private val stateObserver = StateObserver(this)

    init {
        // Runs from construction, once per fragment instance; the block starts only once the
        // lifecycle reaches CREATED.
        lifecycleScope.launchWhenCreated {
            observeAlarmStatus(this@ControlDeviceFragment)
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching here means no status reaches applyStatus while the fragment is paused.
        bluetoothViewModel.statusLiveData.removeObserver(statusObserver)
        bluetoothViewModel.commandResultLiveData.removeObserver(commandResultObserver)
        bluetoothViewModel.stateLiveData.removeObserver(stateObserver)
    }

    override fun onResume() {
        super.onResume()
        bluetoothViewModel.statusLiveData.addObserver(statusObserver)
        bluetoothViewModel.commandResultLiveData.addObserver(commandResultObserver)
        bluetoothViewModel.stateLiveData.addObserver(stateObserver)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = view.findViewById<ConstraintLayout>(R.id.root)
        val alarmMode = view.findViewById<ImageView>(R.id.alarmMode)
        val engineMode = view.findViewById<ImageView>(R.id.engineMode)
        val controlButtonsView = view.findViewById<ControlButtonsView>(R.id.controlButtons)
        val loadingView = view.findViewById<LoadingView>(R.id.loadingView)
        val deviceSkinViewPager = view.findViewById<ViewPager>(R.id.deviceSkinPager)

        // A new view starts blank, so clearing these makes the next status redraw the icon and
        // restart the engine animation.
        alarmStatus = null
        engineStarted = false

        // Removed views are no longer found by findViewById, which is why applyStatus handles
        // missing icons.
        if (appViewModel.skinType == SkinTypes.NOSKIN) {
            root?.removeView(alarmMode)
            root?.removeView(engineMode)
        }
        // Null if no fragment has this id; a fragment of another type would make the cast throw.
        statusLineFragment = childFragmentManager.findFragmentById(R.id.topStatusLine) as StatusLineFragment?
        updateTempPanels()

        // Restores the expanded state of the option buttons stored in the view model.
        if (appViewModel.optionButtonsOpened) {
            controlButtonsView.expand()
        }
        controlButtonsView.setCallback(ControlButtonsCallback(this, loadingView))
        val device = appViewModel.currentDevice
        // The adapter outlives the view, so a rebuilt view lists its pages afresh.
        adapter.fragments.clear()
        // Camper devices get the main page unless the skin is MULTIVAN or BOAT. In second-view
        // builds, NOSKIN gets only DevicesFragment2 and BOAT only MainFragment. SEDAN_2D and
        // SUV_2D get only SecondViewFragment, and other skins get both pages. Every other case
        // gets MainFragment alone.
        if (device != null && device.isCamper && appViewModel.skinType != SkinTypes.MULTIVAN && appViewModel.skinType != SkinTypes.BOAT) {
            adapter.addFragment(MainFragment())
        } else if (BuildConfig.IS_SECOND_VIEW) {
            if (appViewModel.skinType == SkinTypes.NOSKIN) {
                adapter.addFragment(DevicesFragment2())
            } else if (appViewModel.skinType == SkinTypes.BOAT) {
                adapter.addFragment(MainFragment())
            } else {
                if (appViewModel.skinType != SkinTypes.SEDAN_2D && appViewModel.skinType != SkinTypes.SUV_2D) {
                    adapter.addFragment(MainFragment())
                }
                adapter.addFragment(SecondViewFragment())
            }
            // Electric skins drop the alarm and engine icons and the right-hand panel as well.
            if (appViewModel.skinType == SkinTypes.ELECTRO || appViewModel.skinType == SkinTypes.TESLAX || appViewModel.skinType == SkinTypes.LEAF) {
                root?.removeView(view.findViewById(R.id.alarmMode))
                root?.removeView(view.findViewById(R.id.engineMode))
                root?.removeView(view.findViewById(R.id.rightPanelScrollView))
            }
        } else {
            adapter.addFragment(MainFragment())
        }
        deviceSkinViewPager.offscreenPageLimit = 1
        deviceSkinViewPager.adapter = adapter
        // The saved page is not restored for the two 2D skins, which get a single page in
        // second-view builds.
        if (appViewModel.skinType != SkinTypes.SEDAN_2D && appViewModel.skinType != SkinTypes.SUV_2D) {
            deviceSkinViewPager.currentItem = appViewModel.skinViewPosition
        }
        deviceSkinViewPager.addOnPageChangeListener(PageChangeListener(this@ControlDeviceFragment))
        engineMode?.setOnClickListener(ClickActionListener(this, 2))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Refreshes the title, panel visibility and the buttons' commands (the corners may have
        // been chosen on the settings tab meanwhile) each time this page becomes visible while
        // added.
        if (isAdded && isVisibleToUser) {
            val device = appViewModel.currentDevice
            if (device != null) {
                (activity as AppCompatActivity).supportActionBar?.title = device.name
            }
            updateTempPanels()
            // Buttons are refreshed only once a status has been applied, since the commands are
            // filtered against it.
            alarmStatus?.let { updateControlButtons(it) }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    private lateinit var view: View

    fun updateControlButtons(status: AlarmStatus) {
        // Reads the stored view, so this works only after onCreateView has run.
        val controlButtonsView = view.findViewById<ControlButtonsView>(R.id.controlButtons)

        controlButtonsView?.rightCommand = (
            PandoraCommands.filterCommand(
                1,
                status,
                true
            )
        )

        // Each corner uses the command chosen in the view model, falling back to its build
        // default, and then filterCommand checks it against the current status.
        controlButtonsView?.topLeftCommand = (
            PandoraCommands.filterCommand(
                appViewModel.topLeftCommand(BuildConfig.DEFAULT_TOP_LEFT_COMMAND),
                status,
                true,
                true
            )
        )

        controlButtonsView?.topRightCommand = (
            PandoraCommands.filterCommand(
                appViewModel.topRightCommand(BuildConfig.DEFAULT_TOP_RIGHT_COMMAND),
                status,
                true,
                true
            )
        )

        controlButtonsView?.bottomLeftCommand = (
            PandoraCommands.filterCommand(
                appViewModel.bottomLeftCommand(BuildConfig.DEFAULT_BOTTOM_LEFT_COMMAND),
                status,
                true,
                true
            )
        )

        controlButtonsView?.bottomRightCommand = (
            PandoraCommands.filterCommand(
                appViewModel.bottomRightCommand(BuildConfig.DEFAULT_BOTTOM_RIGHT_COMMAND),
                status,
                true,
                true
            )
        )

        // Reset on every call so the flag clears if the skin stops being electric; centerCommand
        // is assigned only for the electric skins.
        controlButtonsView.electricCar = false
        if (appViewModel.skinType == SkinTypes.ELECTRO || appViewModel.skinType == SkinTypes.TESLAX || appViewModel.skinType == SkinTypes.LEAF) {
            controlButtonsView.electricCar = true
            // This command is filtered against whether bluetooth is connected to the device
            // instead of a fixed true.
            controlButtonsView.centerCommand = (
                PandoraCommands.filterCommand(
                    21, status,
                    bluetoothViewModel.isConnectedToDevice
                )
            )
        }
        // Called after every command is assigned so the icons match them.
        controlButtonsView.refreshIcons()
    }

    private fun updateTempPanels() {
        val engineTempPanel = view.findViewById<LinearLayout>(R.id.engineTempPanel)
        val internalTempPanel = view.findViewById<LinearLayout>(R.id.internalTempPanel)
        val outTempPanel = view.findViewById<LinearLayout>(R.id.outTempPanel)
        val fuelPanel = view.findViewById<LinearLayout>(R.id.fuelPanel)
        // The null checks let layouts without these panels pass through unchanged.
        if (engineTempPanel != null) {
            engineTempPanel.visibility =
                if (appViewModel.engineTempEnabled) View.VISIBLE else View.GONE
        }
        if (internalTempPanel != null) {
            internalTempPanel.visibility =
                if (appViewModel.internalTempEnabled) View.VISIBLE else View.GONE
        }
        // The outside temperature panel needs both a type other than DISABLE and the build flag;
        // either one alone hides it.
        outTempPanel?.visibility =
            if (appViewModel.outTempType != OutTempType.DISABLE && BuildConfig.IS_OUT_TEMP_ENABLED) View.VISIBLE else View.GONE
        // Only DISABLE hides the fuel panel; every other fuel type shows it.
        fuelPanel?.visibility = if (appViewModel.fuelType == FuelType.DISABLE) View.GONE else View.VISIBLE
    }
}
