/*
 * Drives the device control screen: it inflates one of four layouts chosen by skin type and
 * bottom-panel setting, fills it from the latest alarm status, and keeps the map, control buttons
 * and skin pager in step with that status. Status, command, address, track and weather updates
 * from the updates view model, plus Bluetooth status, command results and state, arrive through
 * observer objects that are attached in onResume and detached in onPause; these observers feed
 * methods such as updateStatusViews, updateMap and drawTrack. The fields lastStatus, lastMapPoint,
 * lastMapUpdateTime, engineStarting and chargingAnimating remember what was last drawn, so
 * repeated updates skip redundant work. onViewCreated resets those fields so that a rebuilt view
 * is drawn in full. onCreate must run before onCreateView, because the layout choice reads
 * appViewModel.
 */
package control.device

import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import config.RemoteConfig
import config.RemoteConfigImpl
import app.injection.fragment.InjectableFragment
import app.history.HistoryView
import app.flow.ViewModelFactory
import app.fragments.ManagedFragmentAdapter
import app.devices.DevicesFragment2
import app.devices.MainFragment
import app.devices.SecondViewFragment
import app.map2.LatLng2
import app.map2.MapFragment
import app.view.AppViewHolder
import app.panel.BottomPanelFragment
import app.res.ColorRes
import app.res.ContextColors
import app.res.StringIds
import app.ui.UiDrawableRes
import app.resources.BuildConfig
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import app.navigation.ThemeUtils
import app.utils.loadDrawable
import app.utils.resolveResourceId
import app.utils.setLayeredImage
import app.utils.startBlinking
import app.utils.tintDrawable
import java.util.Locale
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.MapType
import ru.melritra.common.base.OutTempType
import ru.melritra.common.base.PandoraCommands
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.domain.entity.track.Point
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.ElectroAdditionalTelemetry
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.history.HistoryViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import ru.melritra.feature.control.ui.fragments.device.status.StatusLineFragment
import ru.melritra.ui.views.buttons.ControlButtonsView
import ru.melritra.ui.views.loading.LoadingView

class DeviceControlFragment : InjectableFragment(), HistoryView {

    /**
     * Position of the last device marker or static map image. updateMap compares new coordinates
     * against it, so an unchanged position is not redrawn.
     */
    var lastMapPoint: LatLng2? = null
    /**
     * Status that was drawn last. updateStatusViews compares the four mode flags against it to
     * decide whether the mode icon needs a new drawable.
     */
    private var lastStatus: AlarmStatus? = null
    private var topStatusLine: StatusLineFragment? = null
    private lateinit var adapter: ManagedFragmentAdapter
    /**
     * True while the engine-start animation runs, so later statuses with the engine still on don't
     * restart it from its first frame.
     */
    private var engineStarting = false

    lateinit var localDataSource: LocalDataSource
    /**
     * True while the charging views blink. It keeps startBlinking from being called again on every
     * status while the charger stays connected.
     */
    private var chargingAnimating = false
    private lateinit var updatesVM: UpdatesViewModel
    lateinit var appViewModel: ApplicationViewModel
    private lateinit var bluetoothViewModel: BluetoothViewModel
    private var mapFragment: MapFragment? = null
    private var bottomPanelFragment: BottomPanelFragment? = null
    var bottomSheet: BottomSheetBehavior<*>? = null
    lateinit var remoteConfig: RemoteConfig
    /**
     * Value of status.created at the last static map load. updateMap requires a gap of more than
     * 10000 from it before loading another image.
     */
    private var lastMapUpdateTime: Long = 0
    private var additionalTelemetryView: AppViewHolder? = null
    /**
     * Root of the inflated layout, set in onCreateView. Methods that can run before that check
     * this::view.isInitialized first.
     */
    private lateinit var view: View
    /**
     * Read by handleBackPress; it starts out hidden.
     */
    var bottomPanelState = BottomSheetBehavior.STATE_HIDDEN
    /**
     * This set and the fullscreen one are filled in onViewCreated from the normal and fullscreen
     * map layouts.
     */
    val normalMapConstraints = ConstraintSet()
    val fullscreenMapConstraints = ConstraintSet()
    /**
     * Each observer is created once and kept in a field, so onPause removes exactly the instance
     * that onResume added.
     */
    private val addressObserver = AddressObserver(this)
    private val weatherObserver = WeatherObserver(this)
    private val trackObserver = TrackObserver(this)
    private val statusObserver = StatusObserver(this)
    private val commandObserver = CommandObserver(this)
    private val commandResultObserver = CommandResultObserver(this)
    private val stateObserver = StateObserver(this)
    private val bluetoothStatusObserver = BluetoothStatusObserver(this)
    private val bottomSheetCallback = BottomSheetCallback(this)

    /**
     * Applies one status to the screen in a fixed order: mode icon, engine animation, control
     * buttons, then the common temperature and fuel texts. Only ELECTRO, TESLAX and LEAF skins go
     * on to the battery panel; other skins return after the common part. lastStatus is saved on
     * both exits, and the next call's change check depends on that.
     */
    @Suppress("DEPRECATION")
    fun updateStatusViews(status: AlarmStatus) {
        // Redraw the mode icon only when activeSecure, locked, serviceMode or stayHomeMode changed.
        if (status.deviceState?.activeSecure != lastStatus?.deviceState?.activeSecure ||
            status.deviceState?.stayHomeMode != lastStatus?.deviceState?.stayHomeMode ||
            status.deviceState?.locked != lastStatus?.deviceState?.locked ||
            status.deviceState?.serviceMode != lastStatus?.deviceState?.serviceMode
        ) {
            val alarmMode: ImageView? = view.findViewById(ViewIds.alarmMode)
            // Priority runs stay-home, then service, then active secure, then locked, then
            // disarmed. For example, a status with both locked and serviceMode true shows the
            // service icon.
            val modeIcon: Int = if (status.deviceState?.stayHomeMode == true) {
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
            val modeDrawable: Drawable? = loadDrawable(modeIcon, requireContext())
            if (modeDrawable != null) {
                tintDrawable(modeDrawable, ContextColors.getColor(requireContext(), ColorRes.icon_color), 1.0f)
                // On NOSKIN the drawable is loaded and tinted but never set on the view.
                if (appViewModel.skinType != SkinTypes.NOSKIN) {
                    alarmMode?.setImageDrawable(modeDrawable)
                }
            }
        }

        val engineMode: ImageView? = view.findViewById(ViewIds.engineMode)
        if (engineMode != null) {
            if (status.deviceState?.engine == true) {
                // The cast requires engine_start_animation to load as an Animatable. The animation
                // starts once per engine-on period.
                if (!engineStarting) {
                    engineMode.setImageResource(UiDrawableRes.engine_start_animation)
                    (engineMode.drawable as Animatable).start()
                    engineStarting = true
                    engineMode.visibility = View.VISIBLE
                }
            } else {
                // The drawable is stopped and cleared only when one is set, so an engine-off
                // status before any animation never casts a null drawable.
                if (engineMode.drawable != null) {
                    (engineMode.drawable as Animatable).stop()
                    engineMode.setImageDrawable(null)
                }
                engineMode.visibility = View.GONE
                engineStarting = false
            }
        }
        // Commands are filtered again on every status, because each button's command depends on
        // the current status.
        updateControlButtons(status)

        val accum: TextView? = view.findViewById(ViewIds.accum)
        val engineTemp: TextView? = view.findViewById(ViewIds.engineTemp)
        val internalTemp: TextView? = view.findViewById(ViewIds.internalTemp)
        val outTemp: TextView? = view.findViewById(ViewIds.outTemp)
        val fuel: TextView? = view.findViewById(ViewIds.fuel)
        // Voltage keeps one decimal, so 12.64 shows as 12.6V in a locale with a dot separator. A
        // null field leaves the previous text on screen.
        status.voltage?.let { accum?.text = "%.1fV".format(it) }
        status.engineTemp?.let { engineTemp?.text = "$it°" }
        status.internalTemp?.let { internalTemp?.text = "$it°" }
        // When the source is WEATHER, the status value is never written to the outside temperature
        // text.
        if (appViewModel.outTempType != OutTempType.WEATHER) {
            status.outTemp?.let { outTemp?.text = "$it°" }
        }
        fuel?.text = fuelLabel(status)
        if (status.additionalTelemetry != null && additionalTelemetryView != null) {
            // Fails when the fragment is no longer attached to a context.
            requireContext()
        }

        // Non-electric skins stop here, but lastStatus must still be saved before returning.
        if (appViewModel.skinType != SkinTypes.ELECTRO &&
            appViewModel.skinType != SkinTypes.TESLAX &&
            appViewModel.skinType != SkinTypes.LEAF
        ) {
            lastStatus = status
            return
        }

        if (status.additionalTelemetry is ElectroAdditionalTelemetry) {
            val telemetry = status.additionalTelemetry as ElectroAdditionalTelemetry
            val socValueAdd = view.findViewById<TextView>(ViewIds.socValueAdd)
            val socIndicatorAdd = view.findViewById<ImageView>(ViewIds.socIndicatorAdd)
            val socIndicator = view.findViewById<ImageView>(ViewIds.socIndicator)
            val socBatteryImage = view.findViewById<ImageView>(ViewIds.socBatteryImage)
            val socValueLabel = view.findViewById<TextView>(ViewIds.socValueLabel)
            val mileage = view.findViewById<TextView>(ViewIds.milleage)
            val readyState = view.findViewById<TextView>(ViewIds.readyState)
            val batteryTemperaturePanel = view.findViewById<LinearLayout>(ViewIds.batteryTemperaturePanel)
            val batteryTemperatureValue = view.findViewById<TextView>(ViewIds.batteryTemperatureValue)
            val sohValueLabel = view.findViewById<TextView>(ViewIds.sohValueLabel)
            val sohIndicator = view.findViewById<ImageView>(ViewIds.soh)
            val chargingState = view.findViewById<ImageView>(ViewIds.chargingState)
            val electroFuelPanel = view.findViewById<LinearLayout>(ViewIds.electroFuelPanel)
            val fuelElectroLiters = view.findViewById<TextView>(ViewIds.fuelElectroLiters)

            // SOC is clamped to 0..100 and then truncated. For example, 104.3 becomes 100, and
            // 57.9 gives socLevel 57. The dot lookups therefore stay within scale_dot_0 to
            // scale_dot_100.
            var soc: Float = telemetry.soc ?: 0.0f
            if (soc < 0.0f) {
                soc = 0.0f
            }
            if (soc > 100.0f) {
                soc = 100.0f
            }
            var socLevel: Int = soc.toInt()
            val socStart: Float? = telemetry.socStart
            socValueAdd?.visibility = View.GONE
            // Example: with soc 80 and socStart 55.4, the label reads +25%, the add indicator
            // layers dots 55 to 80, and socLevel drops to 55, so the main indicator layers dots 0
            // to 55. A socStart that is null, 0 or below, or not below soc leaves the added part
            // hidden.
            if (socStart != null && socStart > 0.0f && socStart < soc) {
                val startLevel: Int = socStart.toInt()
                socValueAdd?.visibility = View.VISIBLE
                socValueAdd?.text = "+${socLevel - socStart.toInt()}%"
                socIndicatorAdd?.let { indicator ->
                    setLayeredImage(indicator, (startLevel..socLevel).map { level ->
                        resources.getDrawable(resolveResourceId(requireContext(), "scale_dot_$level", "drawable"))!!
                    })
                }
                socLevel = startLevel
            }
            socIndicator?.let { indicator ->
                setLayeredImage(indicator, (0..socLevel).map { level ->
                    resources.getDrawable(resolveResourceId(requireContext(), "scale_dot_$level", "drawable"))!!
                })
            }
            // The label rounds instead of truncating: 57.9 shows 58% while the dots stop at 57.
            socValueLabel?.text = String.format("%.0f%%", soc)
            socBatteryImage.clearAnimation()
            // Each status with batteryHeating true sets the animated drawable again and starts it
            // from the beginning.
            if (telemetry.batteryHeating) {
                socBatteryImage.setImageResource(DrawableIds.soc_battery_heat_start_animation)
                (socBatteryImage.drawable as Animatable).start()
            }

            // Remaining range adds both sources, counting null as 0. For example, telemetry 120
            // with no CAN data shows "~ 120" followed by the km label.
            val reserve: Int = (telemetry.toEmpty ?: 0) + (status.can?.toEmpty ?: 0)
            mileage?.text = "~ $reserve${getString(StringIds.km_label)}"
            readyState?.visibility = if (telemetry.readyState) View.VISIBLE else View.GONE
            val batteryTemperature: Int = telemetry.batteryTemperature ?: 0
            // INVISIBLE rather than GONE keeps the panel's space in the layout when battery
            // temperature display is turned off.
            batteryTemperaturePanel?.visibility = if (appViewModel.evBatteryTempEnabled) View.VISIBLE else View.INVISIBLE
            batteryTemperatureValue?.text = "$batteryTemperature°"

            val soh: Float = telemetry.soh ?: 0.0f
            var sohLevel: Int
            if (soh > 100.0f) {
                // values above 100 carry the capacity in kW*h shifted by 100
                sohValueLabel?.text = String.format("SOH %.0fkW*h", soh - 100)
                // Capacity values always fill the scale up to its top level.
                sohLevel = 12
            } else {
                sohValueLabel?.text = String.format("SOH %.1f%%", soh)
                // The level maps SOH 70..100 onto 0..12 in 2.5 percent steps and is floored at 1.
                // For example, 90 gives (30 - 10) / 2.5 = 8, 100 gives 12, and 71 gives 0, which
                // becomes 1; every lower value also ends at 1.
                sohLevel = ((30.0f - (100.0f - soh)) / 2.5f).toInt()
                if (sohLevel < 1) {
                    sohLevel = 1
                }
            }
            // Layers the drawables soh_0 up to soh_level, so level 8 stacks nine images.
            sohIndicator?.let { indicator ->
                setLayeredImage(indicator, (0..sohLevel).map { level ->
                    resources.getDrawable(resolveResourceId(requireContext(), "soh_$level", "drawable"))!!
                })
            }

            // Later assignments win. Fast charging overrides slow, and a connected charger without
            // fast charging replaces the slow icon as well. With none of the three flags set, the
            // view stays empty.
            chargingState?.setImageDrawable(null)
            if (telemetry.chargingSlow) {
                chargingState?.setImageResource(DrawableIds.charging_slow)
            }
            if (telemetry.chargingFast) {
                chargingState?.setImageResource(DrawableIds.charging_fast)
            } else if (telemetry.chargerConnected) {
                chargingState?.setImageResource(DrawableIds.charging_connected)
            }
            electroFuelPanel?.visibility = if (appViewModel.fuelType == FuelType.DISABLE) View.GONE else View.VISIBLE
            fuelElectroLiters?.text = fuelLabel(status)

            // These three views are expected in the electro layouts, since the !! calls throw when
            // one is absent. Blinking starts once when the charger connects. All three animations
            // are cleared when it disconnects, and chargingAnimating is reset so the next
            // connection blinks again.
            if (telemetry.chargerConnected) {
                if (!chargingAnimating) {
                    startBlinking(chargingState!!)
                    startBlinking(socIndicatorAdd!!)
                    startBlinking(socValueAdd!!)
                    chargingAnimating = true
                }
            } else {
                chargingState.clearAnimation()
                socIndicatorAdd.clearAnimation()
                socValueAdd.clearAnimation()
                chargingAnimating = false
            }
        }
        // Saved last, so the next call compares against this status.
        lastStatus = status
    }

    // Fuel text in the unit chosen in the settings.
    private fun fuelLabel(status: AlarmStatus): String {
        // Examples: PERCENT_CAN with a null fuel value gives 0%. MILEAGE_RESERVE without CAN data
        // gives -- plus the km label. Any other type sums only the tanks that have a value: 12.4
        // and 30.3 plus one empty tank yield 43 plus the liter label, and a null or empty tank
        // list yields --.
        return when (appViewModel.fuelType) {
            FuelType.PERCENT_CAN -> "${status.fuel ?: 0}%"
            FuelType.LITERS_CAN -> "${status.fuel ?: 0}${getString(StringIds.liter_label)}"
            FuelType.MILEAGE_RESERVE -> "${status.can?.toEmpty ?: "--"}${getString(StringIds.km_label)}"
            else -> if (status.tanks != null && status.tanks!!.isNotEmpty()) {
                "%.0f".format(status.tanks!!.filter { it.value != null }.sumOf { it.value!!.toDouble() }) +
                    getString(StringIds.liter_label)
            } else {
                "--"
            }
        }
    }

    /**
     * Consumes the back press only while the sheet is expanded, hiding the sheet. In every other
     * state it returns false and leaves the press to the caller.
     */
    override fun handleBackPress(): Boolean {
        if (bottomPanelState == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            return true
        }
        return false
    }

    /**
     * View models are obtained before any view exists. The application and Bluetooth models are
     * shared with the activity, while updates come from the parent fragment's model, so this
     * fragment must be hosted inside another fragment.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        appViewModel = ViewModelFactory.activityViewModel(requireActivity(), ApplicationViewModel::class.java)
        ViewModelProvider(this).get((HistoryViewModel::class.java))
        updatesVM = ViewModelFactory.fragmentViewModel(this.requireParentFragment(), UpdatesViewModel::class.java)
        bluetoothViewModel =  ViewModelFactory.activityViewModel(requireActivity(), BluetoothViewModel::class.java)
        // The adapter is created once per fragment instance and outlives view recreation;
        // onViewCreated refills its page list.
        adapter = ManagedFragmentAdapter(childFragmentManager)
        // launchWhenStarted runs the collection only while the fragment is at least started, and
        // suspends it while stopped.
        lifecycleScope.launchWhenStarted { updatesVM.collectUpdates(this@DeviceControlFragment) }
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type: SkinTypes? = appViewModel.skinType
        val isElectro: Boolean = type == SkinTypes.ELECTRO || type == SkinTypes.TESLAX || type == SkinTypes.LEAF

        // Two settings pick one of four layouts. For example, a LEAF skin with the EMPTY panel
        // type gets the electro layout without the bottom area.
        val layoutRes: Int = if (appViewModel.controlBottomPanelType == ControlBottomPanelType.EMPTY) {
            if (isElectro) {
                LayoutIds.fragment_control_electro_device_without_bottom
            } else {
                LayoutIds.fragment_control_device_without_bottom
            }
        } else if (isElectro) {
            LayoutIds.fragment_control_electro_device
        } else {
            LayoutIds.fragment_control_device
        }
        val contentView: View = inflater.inflate(layoutRes, container, false)
        // Stored before returning, so the update methods can look up views through it.
        view = contentView
        additionalTelemetryView = AppViewHolder(contentView, appViewModel)
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback added in onViewCreated, so the behaviour tied to a destroyed view
        // no longer calls into this fragment.
        bottomSheet?.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Detaches every observer that onResume attaches. The two lists must change together, or an
     * observer would be added twice or never removed.
     */
    override fun onPause() {
        super.onPause()
        updatesVM.statusLiveData.removeObserver(statusObserver)
        updatesVM.commandLiveData.removeObserver(commandObserver)
        updatesVM.addressLiveData.removeObserver(addressObserver)
        updatesVM.trackLiveData.removeObserver(trackObserver)
        updatesVM.weatherLiveData.removeObserver(weatherObserver)
        bluetoothViewModel.statusLiveData.removeObserver(bluetoothStatusObserver)
        bluetoothViewModel.commandResultLiveData.removeObserver(commandResultObserver)
        bluetoothViewModel.stateLiveData.removeObserver(stateObserver)
    }

    /**
     * Observers are attached on each resume and detached on pause, so they receive updates only
     * between the two.
     */
    override fun onResume() {
        super.onResume()
        updatesVM.commandLiveData.addObserver(commandObserver)
        updatesVM.addressLiveData.addObserver(addressObserver)
        updatesVM.statusLiveData.addObserver(statusObserver)
        updatesVM.trackLiveData.addObserver(trackObserver)
        updatesVM.weatherLiveData.addObserver(weatherObserver)
        bluetoothViewModel.statusLiveData.addObserver(bluetoothStatusObserver)
        bluetoothViewModel.commandResultLiveData.addObserver(commandResultObserver)
        bluetoothViewModel.stateLiveData.addObserver(stateObserver)
    }

    /**
     * Wires a freshly inflated view in four steps. It resets the cached drawing state, sets up the
     * bottom sheet or address text by panel type, and fills the skin pager. Unless the panel type
     * is EMPTY, it then adds the map or bottom panel child fragment.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root: ConstraintLayout? = view.findViewById(ViewIds.root)
        val alarmMode: ImageView? = view.findViewById(ViewIds.alarmMode)
        val engineMode: ImageView? = view.findViewById(ViewIds.engineMode)
        val controlButtons = view.findViewById<ControlButtonsView>(ViewIds.controlButtons)
        val loadingView: LoadingView? = view.findViewById(ViewIds.loadingView)
        val pager = view.findViewById<ViewPager>(ViewIds.deviceSkinPager)
        val locationView: ImageView? = view.findViewById(ViewIds.locationView)
        val yandexMap: ImageView? = view.findViewById(ViewIds.yandexMapImage)
        val topPanel: LinearLayout? = view.findViewById(ViewIds.topPanel)
        val controlMapFragment = view.findViewById<ConstraintLayout>(ViewIds.controlMapFragment)

        val typeText: TextView? = view.findViewById(ViewIds.address)

        // Cleared so that the first status for this view redraws the mode icon, restarts the
        // animations and places the map marker again.
        lastStatus = null
        lastMapPoint = null
        engineStarting = false
        chargingAnimating = false

        if (appViewModel.skinType == SkinTypes.NOSKIN) {
            root?.removeView(alarmMode)
            root?.removeView(engineMode)
        }
        topStatusLine = childFragmentManager.findFragmentById(ViewIds.topStatusLine) as StatusLineFragment?

        normalMapConstraints.clone(requireContext(), LayoutIds.fragment_control_device_normal_map)
        fullscreenMapConstraints.clone(requireContext(), LayoutIds.fragment_control_device_fullscreen_map)

        // For EMPTY, the map container becomes a hidden, non-draggable bottom sheet, with click
        // listeners on the top panel and location view that pass codes 0 and 1. Yandex with MAP
        // does the same with code 2, plus a long-click listener on the static image. Other panel
        // types get no sheet and show the address text, except for EVENTS.
        if (appViewModel.controlBottomPanelType == ControlBottomPanelType.EMPTY) {
            bottomSheet = BottomSheetBehavior.from(controlMapFragment)
            bottomSheet?.addBottomSheetCallback(bottomSheetCallback)
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheet?.isDraggable = false
            topPanel?.setOnClickListener(ControlClickListener(this, 0))
            locationView?.setOnClickListener(ControlClickListener(this, 1))
        } else if (appViewModel.mapType == MapType.Yandex && appViewModel.controlBottomPanelType == ControlBottomPanelType.MAP) {
            bottomSheet = BottomSheetBehavior.from(controlMapFragment)
            bottomSheet?.addBottomSheetCallback(bottomSheetCallback)
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheet?.isDraggable = false
            topPanel?.setOnClickListener(ControlClickListener(this, 2))
            yandexMap?.setOnLongClickListener(YandexMapLongClickListener(this))
        } else {
            typeText?.visibility = if (appViewModel.controlBottomPanelType == ControlBottomPanelType.EVENTS) View.GONE else View.VISIBLE
            typeText?.setOnClickListener(com.google.android.material.snackbar.FullTextSnackbarListener(1, typeText, this))
        }

        updateTempPanelsVisibility()

        // Restores the expanded state of the buttons kept in appViewModel.
        if (appViewModel.optionButtonsOpened) {
            controlButtons.expand()
        }
        controlButtons.setCallback(ControlButtonsCallback(this, loadingView))

        // Pages for the skin pager. Non-camper devices, and MULTIVAN skins, can get the second
        // view when the build enables it. Campers on other skins always get only MainFragment.
        // The adapter outlives the view, so a rebuilt view lists its pages afresh.
        adapter.fragments.clear()
        // Traced cases with the second view enabled and no camper device: ELECTRO gets
        // MainFragment then SecondViewFragment and loses the engine icon and right panel. SEDAN_2D
        // and SUV_2D get only SecondViewFragment. NOSKIN gets DevicesFragment2, and BOAT gets
        // MainFragment.
        if (!(appViewModel.currentDevice?.isCamper == true) || appViewModel.skinType == SkinTypes.MULTIVAN) {
            if (BuildConfig.IS_SECOND_VIEW) {
                if (appViewModel.skinType == SkinTypes.NOSKIN) {
                    adapter.fragments.add(DevicesFragment2())
                } else if (appViewModel.skinType == SkinTypes.BOAT) {
                    adapter.fragments.add(MainFragment())
                } else {
                    if (!(appViewModel.skinType == SkinTypes.SEDAN_2D)) {
                        if (appViewModel.skinType != SkinTypes.SUV_2D) {
                            adapter.fragments.add(MainFragment())
                        }
                    }
                    adapter.fragments.add(SecondViewFragment())
                    if (appViewModel.skinType == SkinTypes.ELECTRO || appViewModel.skinType == SkinTypes.TESLAX || appViewModel.skinType == SkinTypes.LEAF) {
                        root?.removeView(view.findViewById(ViewIds.engineMode))
                        root?.removeView(view.findViewById(ViewIds.rightPanelScrollView))
                    }
                }
            } else {
                adapter.fragments.add(MainFragment())
            }
        } else {
            adapter.fragments.add(MainFragment())
        }
        pager.setOffscreenPageLimit(1)
        pager.setAdapter(adapter)
        // The two 2D skins stay on the first page; every other skin returns to the position stored
        // in appViewModel.
        if (appViewModel.skinType == SkinTypes.SEDAN_2D || appViewModel.skinType == SkinTypes.SUV_2D) {
        } else {
            pager.setCurrentItem(appViewModel.skinViewPosition)
        }
        pager.addOnPageChangeListener(PagerPageListener(this))
        engineMode?.setOnClickListener(ControlClickListener(this, 3))
        // The EMPTY panel type needs no map or bottom panel fragment, so setup ends here.
        if (appViewModel.controlBottomPanelType == ControlBottomPanelType.EMPTY) {
            return
        }
        val fragArgs: Bundle = Bundle()
        // Both casts require remoteConfig to be a RemoteConfigImpl; any other implementation
        // throws ClassCastException.
        fragArgs.putBoolean("isGoogleMapEnabled", (remoteConfig as RemoteConfigImpl).isGoogleMapEnabled())
        fragArgs.putBoolean("isYandexMapEnabled", (remoteConfig as RemoteConfigImpl).isYandexMapEnabled())
        // MAP starts with both the panel and the static image hidden. Both stay hidden when the
        // last known status has no GPS.
        if (appViewModel.controlBottomPanelType == ControlBottomPanelType.MAP) {
            view.findViewById<FrameLayout>(ViewIds.bottomPanel)?.visibility = View.INVISIBLE
            view.findViewById<ImageView>(ViewIds.yandexMapImage)?.visibility = View.GONE
            if (updatesVM.lastStatus?.isNoGps == true) {
                return
            }
            // Inside this branch the panel type is already MAP, so only the map type decides. A
            // non-Yandex type gets an interactive MapFragment, while Yandex gets the static image
            // view that updateMap loads.
            if (appViewModel.mapType != MapType.Yandex || appViewModel.controlBottomPanelType != ControlBottomPanelType.MAP) {
                val root: ConstraintLayout? = view.findViewById<ConstraintLayout?>(ViewIds.root)
                view.findViewById<FrameLayout>(ViewIds.bottomPanel)?.visibility = View.VISIBLE
                mapFragment = MapFragment()
                mapFragment?.fullscreenHidden = true
                mapFragment?.arguments = fragArgs
                childFragmentManager.beginTransaction()
                    .replace(ViewIds.bottomPanel, mapFragment!!, null)
                    .commit()
                mapFragment?.onFullscreenChanged = FullscreenChangeListener(root, this)
                mapFragment?.onRouteRequested = RouteRequestListener(this)
            } else {
                view.findViewById<ImageView>(ViewIds.yandexMapImage).visibility = View.VISIBLE
            }
        } else {
            // Any other panel type puts a BottomPanelFragment into the same container.
            view.findViewById<FrameLayout>(ViewIds.bottomPanel)?.visibility = View.VISIBLE
            view.findViewById<ImageView>(ViewIds.yandexMapImage)?.visibility = View.GONE
            bottomPanelFragment = BottomPanelFragment()
            childFragmentManager.beginTransaction()
                .replace(ViewIds.bottomPanel, bottomPanelFragment!!, null)
                .commit()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // isAdded guards against calls arriving before the fragment is attached. The visible page
        // sets the action-bar title to the device name and refreshes panel visibility and the
        // buttons' commands (the corners may have been chosen on the settings tab meanwhile).
        if (isAdded && isVisibleToUser) {
            appViewModel.currentDevice?.let {
                (activity as AppCompatActivity).supportActionBar?.title = it.name
            }
            updateTempPanelsVisibility()
            // The view check is needed because the hint can arrive before onCreateView has set
            // view.
            updatesVM.lastStatus?.let { if (this::view.isInitialized) updateControlButtons(it) }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Fills six button slots from the status and the Bluetooth connection. The right slot always
     * starts from command 1, the four corners from the user's choices with build-time defaults,
     * and the centre from appViewModel.centerCommand. Each command passes through
     * PandoraCommands.filterCommand before the buttons receive it.
     */
    fun updateControlButtons(local: AlarmStatus) {
        view.findViewById<ControlButtonsView?>(ViewIds.controlButtons)?.let {
            // The right slot passes false as the last argument, the corners pass true, and the
            // centre omits it.
            it.rightCommand = (PandoraCommands.filterCommand(
                1, local,
                bluetoothViewModel.isConnectedToDevice(),
                false
            ))
            val topLeftCommand: Int = appViewModel.topLeftCommand(BuildConfig.DEFAULT_TOP_LEFT_COMMAND)
            it.topLeftCommand = (PandoraCommands.filterCommand(
                topLeftCommand,
                local,
                bluetoothViewModel.isConnectedToDevice(),
                true
            ))
            val topRightCommand: Int = appViewModel.topRightCommand(BuildConfig.DEFAULT_TOP_RIGHT_COMMAND)
            it.topRightCommand = (PandoraCommands.filterCommand(
                topRightCommand,
                local,
                bluetoothViewModel.isConnectedToDevice(),
                true
            ))
            val bottomLeftCommand: Int = appViewModel.bottomLeftCommand(BuildConfig.DEFAULT_BOTTOM_LEFT_COMMAND)
            it.bottomLeftCommand = (PandoraCommands.filterCommand(
                bottomLeftCommand,
                local,
                bluetoothViewModel.isConnectedToDevice(),
                true
            ))
            val bottomRightCommand: Int = appViewModel.bottomRightCommand(BuildConfig.DEFAULT_BOTTOM_RIGHT_COMMAND)
            it.bottomRightCommand = (PandoraCommands.filterCommand(
                bottomRightCommand,
                local,
                bluetoothViewModel.isConnectedToDevice(),
                true
            ))
            it.centerCommand = (PandoraCommands.filterCommand(
                appViewModel.centerCommand,
                local,
                bluetoothViewModel.isConnectedToDevice()
            ))
        }

        // refreshIcons runs only after every command is set, with electricCar reset to false and
        // recomputed from the skin on each call.
        view.findViewById<ControlButtonsView>(ViewIds.controlButtons).let {
            it.electricCar = false
            appViewModel.skinType.let { skinType ->
                if (skinType == SkinTypes.ELECTRO || skinType == SkinTypes.TESLAX || skinType == SkinTypes.LEAF) {
                    it.electricCar = true
                }
            }
            it.refreshIcons()
        }
    }

    /**
     * Shows or hides the engine, internal, outside temperature and fuel panels from the current
     * settings. It returns at once if no view has been inflated yet, since setUserVisibleHint can
     * call it early.
     */
    fun updateTempPanelsVisibility() {
        if (!this::view.isInitialized) return
        val v: View = view
        val engineTempPanel: LinearLayout? = v.findViewById(ViewIds.engineTempPanel)
        val internalTempPanel: LinearLayout? = v.findViewById(ViewIds.internalTempPanel)
        val outTempPanel: LinearLayout? = v.findViewById(ViewIds.outTempPanel)
        val fuelPanel = v.findViewById<LinearLayout>(ViewIds.fuelPanel)

        engineTempPanel?.visibility = if (appViewModel.engineTempEnabled) View.VISIBLE else View.GONE
        internalTempPanel?.visibility = if (appViewModel.internalTempEnabled) View.VISIBLE else View.GONE
        // BOAT always hides the internal temperature panel, overriding the setting.
        if (appViewModel.skinType == SkinTypes.BOAT) {
            internalTempPanel?.visibility = View.GONE
        }
        // The outside panel needs both a source other than DISABLE and the build flag.
        outTempPanel?.visibility = if (appViewModel.outTempType != OutTempType.DISABLE && BuildConfig.IS_OUT_TEMP_ENABLED) View.VISIBLE else View.GONE
        fuelPanel?.visibility = if (appViewModel.fuelType == FuelType.DISABLE) View.GONE else View.VISIBLE
    }

    /**
     * Updates the map from one status in three steps: the no-GPS label and fullscreen state, then
     * the marker on an interactive map, then the Yandex static image. A marker update returns
     * before the static image step.
     */
    fun updateMap(local: AlarmStatus) {
        val notAvailableView: TextView? = view.findViewById(ViewIds.gpsNotAvailable)
        if (appViewModel.controlBottomPanelType != ControlBottomPanelType.EMPTY) {
            // The no-GPS label is visible only in MAP mode. Without GPS the map fragment goes full
            // screen; with GPS it leaves full screen, except for Yandex maps.
            if (local.isNoGps == true) {
                if (appViewModel.controlBottomPanelType == ControlBottomPanelType.MAP) {
                    notAvailableView?.visibility = View.VISIBLE
                } else {
                    notAvailableView?.visibility = View.GONE
                }
                mapFragment?.setFullscreen(true)
            } else {
                notAvailableView?.visibility = View.GONE
                if (appViewModel.mapType != MapType.Yandex) {
                    mapFragment?.setFullscreen(false)
                }
            }
        }
        // The marker is redrawn only for a position with non-null coordinates, a non-zero
        // longitude and a change from lastMapPoint, and only while moving is exactly false; a null
        // moving flag skips it.
        if (mapFragment != null && local.latitude != null && local.longitude != null &&
            local.longitude != 0.0 && local.longitude != 0.0 &&
            (local.latitude != lastMapPoint?.lat || local.longitude != lastMapPoint?.lon) &&
            local.moving == false) {
            // Clearing first also removes any track drawn by drawTrack.
            mapFragment?.clear()
            lastMapPoint = LatLng2(local.latitude!!, local.longitude!!)
            mapFragment?.setCoordinates(0, lastMapPoint!!)
            mapFragment?.addMarker(
                0,
                requireContext().getDrawable(UiDrawableRes.device_on_map),
                lastMapPoint!!,
                true,
                local.rotation ?: 0,
                true
            )
            return
        }
        if (appViewModel.mapType == MapType.Yandex) {
            if (local.longitude != null) {
                // The static image reloads only when created has advanced more than 10000 past the
                // last load and the position changed. With a load at 50000, a status at 58000 is
                // skipped and one at 61000 loads. lastMapUpdateTime starts at 0, so a first status
                // only needs created above 10000.
                if ((local.created ?: 0L) - lastMapUpdateTime > 10000 && local.latitude != null &&
                    local.longitude != 0.0 && local.longitude != 0.0 &&
                    (local.latitude != lastMapPoint?.lat ||
                    local.longitude != lastMapPoint?.lon)) {
                    val map: ImageView? = view.findViewById(ViewIds.yandexMapImage)
                    if (map != null) {
                        lastMapUpdateTime = local.created ?: 0
                        lastMapPoint = LatLng2(local.latitude!!, local.longitude!!)
                        // Locale.ENGLISH keeps a dot as the decimal separator in the coordinates,
                        // while lang comes from the device locale. Longitude precedes latitude in
                        // both ll and pt.
                        val mapUrl: String = String.format(Locale.ENGLISH, "https://static-maps.yandex.ru/1.x/?lang=%s&ll=%.6f,%.6f&z=17&l=map&pt=%.6f,%.6f,pm2orgl&size=650,450",
                            Locale.getDefault().getLanguage(), lastMapPoint!!.lon, lastMapPoint!!.lat, lastMapPoint!!.lon, lastMapPoint!!.lat)
                        // Disk and memory caching are both off, so each load fetches a new image.
                        val options: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        val loadRequest: RequestBuilder<Drawable> = Glide.with(requireContext()).setDefaultRequestOptions(options).load(mapUrl)
                        loadRequest.into(view.findViewById<ImageView>(ViewIds.yandexMapImage))
                        if (ThemeUtils.isDarkTheme(requireContext())) {
                            view.findViewById<ImageView>(ViewIds.yandexMapImage).colorFilter = ColorMatrixColorFilter(floatArrayOf(-1.0f,0.0f,0.0f,0.0f,255.0f,0.0f,-1.0f,0.0f,0.0f,255.0f,0.0f,0.0f,-1.0f,0.0f,255.0f,0.0f,0.0f,0.0f,1.0f,1.0f))
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the map content with a track; an empty list does nothing. Otherwise the map is
     * cleared, a polyline in main_dark_color joins the points, and every point goes to
     * setCoordinates. A start marker with id 1 goes on the first point, and the device marker with
     * id 0 on the last, rotated by lastStatus, which may be null.
     */
    fun drawTrack(points: List<Point>) {
        if (points.isNotEmpty()) {
            val coords = mutableListOf<LatLng2>()
            for (point in points) {
                coords.add(LatLng2(point.latitude, point.longitude))
            }
            // drawTrack never updates lastMapPoint. updateMap's marker step, which clears the map,
            // therefore replaces this track only after a stationary status whose position differs
            // from lastMapPoint.
            mapFragment?.clear()
            mapFragment?.drawPolyline(ContextColors.getColor(requireContext(), ColorRes.main_dark_color), 10, coords)
            mapFragment?.setCoordinates(100, *coords.toTypedArray())
            mapFragment?.addMarker(
                1,
                requireContext().getDrawable(UiDrawableRes.map_track_point),
                coords.first(),
                true,
                0,
                true
            )
            mapFragment?.addMarker(
                0,
                requireContext().getDrawable(UiDrawableRes.device_on_map),
                coords.last(),
                true,
                lastStatus?.rotation,
                true
            )
        }
    }

}
