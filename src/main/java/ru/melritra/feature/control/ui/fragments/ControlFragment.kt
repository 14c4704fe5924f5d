/*
 * Runs the device-control screen as a tabbed pager whose first tab depends on the kind of device,
 * followed by optional climate, history, settings and profile tabs. onCreate picks the theme, tags
 * crash reports, fills the pager adapter and sends any command passed in the arguments.
 * onViewCreated binds the tabs to the pager, sets their icons, registers the observers on the
 * updates and Bluetooth view models and may start a Bluetooth connection, and onDestroy removes
 * those same observers. onResume and onPause pair the connectivity receiver's registration and the
 * start and stop of status updates.
 */
package ru.melritra.feature.control.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import app.climate.ClimateTabFragment
import app.control.BluetoothEventObserver
import app.control.BluetoothPermissionListener
import app.control.BluetoothStatusObserver
import app.control.CommandObserver
import app.control.CommandResultObserver
import app.control.ConnectionStateObserver
import app.control.ControlBackPressCallback
import app.control.EventObserver
import app.control.NotificationPermissionListener
import app.control.StateObserver
import app.control.StatusObserver
import app.control.reconnectUpdates
import app.control.refreshStatus
import app.databinding.ControlBinding
import app.events.ui.HistoryFragment
import app.extensions.getResourceId
import app.extensions.showErrorDialog
import app.extensions.showInfoDialog
import app.fragments.ManagedFragmentAdapter
import app.loading.LoadingHelper
import app.nav.control.NavControlFragment
import app.nav.control.NavControlFragment2
import app.network.NetworkUtils
import app.profile.ProfileFragment2
import app.res.DrawableResources
import app.res.StringIds
import app.res.StyleIds
import app.resources.BuildConfig
import app.resources.DrawableIds
import app.resources.MenuIds
import app.resources.ViewIds
import app.settings.SettingsTabFragment
import app.widgets.ButtonActionListener

import control.device.DeviceControlFragment

import vibration.BaseFragment
import vibration.DeviceControlHost

import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel

class ControlFragment : BaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), while the other view models are
     * scoped to the activity and shared with it.
     */
    lateinit var updatesViewModel: UpdatesViewModel

    private lateinit var appViewModel: ApplicationViewModel

    lateinit var bluetoothViewModel: BluetoothViewModel

    private lateinit var navSettingsViewModel: NavSettingsViewModel

    /**
     * The connect-mode item, found in onCreateOptionsMenu; it stays null until the menu exists, so
     * updateMenuIcon only touches it through safe calls.
     */
    private var menuItem: MenuItem? = null

    private var timestamp = 0L

    /**
     * Read from the "CMD_KEY" argument; 0 means no command, and it is reset to 0 once the command
     * is sent.
     */
    private var commandKey: Int = 0

    private var dialog: LoadingHelper? = null
    /**
     * While this is null, updateMenuIcon may show the download icon.
     */
    var cachedStatus: AlarmStatus? = null

    /**
     * Filled in onCreate and emptied in onDetach; onViewCreated attaches it to the pager.
     */
    lateinit var pagerAdapter: ManagedFragmentAdapter

    lateinit var fragmentBinding: ControlBinding

    /**
     * Each observer gets this fragment, and the same instances must be passed to removeObserver in
     * onDestroy, so they are created once as fields.
     */
    private val statusObserver = StatusObserver(this)

    private val eventObserver = EventObserver(this)
    private val commandObserver = CommandObserver(this)

    private val stateObserver = StateObserver(this)
    private val bluetoothStatusObserver = BluetoothStatusObserver(this)
    private val bluetoothEventObserver = BluetoothEventObserver(this)
    private val commandResultObserver = CommandResultObserver(this)
    private val connectionStateObserver = ConnectionStateObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Passing this fragment as the lifecycle owner ties the back-press callback to the
        // fragment's lifecycle, not to the activity's.
        activity?.onBackPressedDispatcher?.addCallback(this, ControlBackPressCallback(this))

        navSettingsViewModel = ViewModelProvider(requireActivity())[NavSettingsViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[ApplicationViewModel::class.java]
        val deviceAddress = appViewModel.bluetoothDeviceAddress
        // The connection starts early only when an address is stored, Bluetooth is enabled in the
        // app settings and the host activity implements DeviceControlHost.
        if (deviceAddress != null) {
            if (appViewModel.bluetoothEnabled) {
                val activity = requireActivity()
                if (activity is DeviceControlHost) {
                    activity.connectBluetooth()
                }
            }
        }

        // The three electric skins get the Electro theme; applyStyle with force true overrides
        // attributes already set on the activity theme.
        if (appViewModel.skinType == SkinTypes.ELECTRO
            || appViewModel.skinType == SkinTypes.TESLAX
            || appViewModel.skinType == SkinTypes.LEAF
        ) {
            activity?.theme?.applyStyle(StyleIds.AppThemeElectro, true)
        } else {
            activity?.theme?.applyStyle(StyleIds.AppTheme, true)
        }

        // Crash reports are tagged only with values that are non-null.
        appViewModel.currentUserLogin?.let { FirebaseCrashlytics.getInstance().setUserId(it) }
        appViewModel.mobileId?.let { FirebaseCrashlytics.getInstance().setCustomKey("mobile_id", it) }

        commandKey = arguments?.getInt("CMD_KEY") ?: 0

        bluetoothViewModel = ViewModelProvider(requireActivity())[BluetoothViewModel::class.java]
        updatesViewModel = ViewModelProvider(this)[UpdatesViewModel::class.java]

        pagerAdapter = ManagedFragmentAdapter(childFragmentManager)

        updatesViewModel.lastStatus
        // Without a token and a current device no tabs are added, and the pager stays empty.
        if (appViewModel.accessToken != null && appViewModel.currentDevice != null) {
            // The Nav12Egts case needs a heater type above 0; with no saved nav settings the type
            // counts as 0, so the choice falls through to the isNav check and then to
            // DeviceControlFragment.
            pagerAdapter.addFragment(
                if (
                    appViewModel.currentDevice?.isNav12Egts == true && (navSettingsViewModel.lastNavSettings?.heaterType
                        ?: 0) > 0
                ) {
                    NavControlFragment()
                } else {
                    if (appViewModel.currentDevice?.isNav == true)
                        NavControlFragment2()
                    else
                        DeviceControlFragment()
                }
            )

            // The climate tab goes at index 1; onViewCreated repeats this same condition to shift
            // the tab icons, so the two checks must stay identical.
            if (updatesViewModel.lastStatus?.climateControlSettings?.isAvailable == true && BuildConfig.IS_CLIMATE_ENABLED) {
                pagerAdapter.addFragment(ClimateTabFragment())
            }

            pagerAdapter.addFragment(HistoryFragment())
            pagerAdapter.addFragment(SettingsTabFragment())

            pagerAdapter.addFragment(ProfileFragment2())

        }

        // A null savedInstanceState stops the command from being resent when the fragment is
        // recreated. It is sent only if there is a current device. The title comes from the
        // resource named "command_<key>_title", for example "command_5_title" for key 5, and falls
        // back to command_sent_title when no such resource is found.
        if (savedInstanceState == null && commandKey > 0) {
            appViewModel.currentDevice?.let {
                updatesViewModel.sendCommand(commandKey, it.id)
                val titleResId = requireContext().getResourceId("command_${commandKey}_title", "string")
                val title = getString(if (titleResId > 0) titleResId else StringIds.command_sent_title)
                val messageText = getString(StringIds.command_sent_title)
                showInfoDialog(title, messageText)
                commandKey = 0
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.device_control_menu, menu)
        // The icon is set from the last known status at once, with the download icon off, so it
        // does not wait for the next update.
        menuItem = menu.findItem(ViewIds.connectMode)
        updatesViewModel.lastStatus?.let { updateMenuIcon(it, false) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentBinding = ControlBinding.inflate(inflater)
        return fragmentBinding.root
    }

    /**
     * Cancelling lifecycleScope stops the refresh and reconnect coroutines launched in onResume
     * and in the receiver; the removals below mirror the registrations in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        lifecycleScope.cancel()

        updatesViewModel.apply {
            statusLiveData.removeObserver(statusObserver)
            eventLiveData.removeObserver(eventObserver)
            commandLiveData.removeObserver(commandObserver)
            connectionStateLiveData.removeObserver(connectionStateObserver)
        }

        bluetoothViewModel.apply {
            stateLiveData.removeObserver(stateObserver)
            statusLiveData.removeObserver(bluetoothStatusObserver)
            eventLiveData.removeObserver(bluetoothEventObserver)
            commandResultLiveData.removeObserver(commandResultObserver)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the adapter's fragments so that a later onCreate does not add a second set.
        pagerAdapter.clearFragments()
    }

    /**
     * Mirrors onResume: updates stop and the receiver is unregistered, which relies on onResume
     * having registered it first.
     */
    override fun onPause() {
        super.onPause()

        updatesViewModel.stopUpdates()

        requireActivity().unregisterReceiver(networkChangeReceiver)
    }

    override fun onResume() {
        super.onResume()

        // The action bar title shows the device name, and its id goes into crash reports for the
        // foreground session.
        appViewModel.currentDevice?.let {
            FirebaseCrashlytics.getInstance().setCustomKey("device_id", it.id)
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.title = it.name
        }

        lifecycleScope.launch {
            refreshStatus()
        }

        // CONNECTIVITY_ACTION is a sticky broadcast, so registering here can deliver the current
        // network state to networkChangeReceiver right away.
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        requireActivity().registerReceiver(networkChangeReceiver, intentFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On Android 13 and above, notifications need the runtime POST_NOTIFICATIONS permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(requireContext())
                .withPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .withListener(NotificationPermissionListener())
                .check()
        }

        appViewModel.currentDevice?.let { device ->
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.title = device.name
        }

        // Keeps three pages on each side of the current one alive, so most or all tabs stay loaded
        // while the user switches between them.
        fragmentBinding.viewPager.offscreenPageLimit = 3
        fragmentBinding.viewPager.adapter = pagerAdapter
        fragmentBinding.viewPager.addOnPageChangeListener(ButtonActionListener(17))
        fragmentBinding.mainTabs.setupWithViewPager(fragmentBinding.viewPager)

        // The icon positions follow the tab order from onCreate. Without climate, ic_1, ic_2 and
        // ic_3 go to tabs 1 to 3. With climate, ic_climate_tab goes to tab 1, position starts at
        // 2, and the same three icons go to tabs 2 to 4.
        fragmentBinding.mainTabs.getTabAt(0)?.setIcon(DrawableIds.ic_0_tab)

        var position = 1

        val status = updatesViewModel.lastStatus
        if (status?.climateControlSettings?.isAvailable == true && BuildConfig.IS_CLIMATE_ENABLED) {
            fragmentBinding.mainTabs.getTabAt(1)?.setIcon(DrawableIds.ic_climate_tab)
            position = 2
        }

        fragmentBinding.mainTabs.getTabAt(position++)?.setIcon(DrawableIds.ic_1_tab)
        fragmentBinding.mainTabs.getTabAt(position++)?.setIcon(DrawableIds.ic_2_tab)
        fragmentBinding.mainTabs.getTabAt(position++)?.setIcon(DrawableIds.ic_3_tab)

        updatesViewModel.apply {
            statusLiveData.addObserver(statusObserver)
            eventLiveData.addObserver(eventObserver)
            commandLiveData.addObserver(commandObserver)
            connectionStateLiveData.addObserver(connectionStateObserver)
        }

        bluetoothViewModel.apply {
            stateLiveData.addObserver(stateObserver)
            statusLiveData.addObserver(bluetoothStatusObserver)
            eventLiveData.addObserver(bluetoothEventObserver)
            commandResultLiveData.addObserver(commandResultObserver)
        }

        // getDefaultAdapter returns null on hardware without Bluetooth, which skips connecting.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            val deviceAddress = appViewModel.bluetoothDeviceAddress

            // Connects only when an address is stored, no link is open yet, and the app setting
            // allows Bluetooth.
            if (deviceAddress != null && !bluetoothViewModel.isConnectedToDevice) {
                if (appViewModel.bluetoothEnabled) {
                    // From Android 12, connecting needs the BLUETOOTH_CONNECT runtime permission,
                    // and the listener receives the address so it can connect once the permission
                    // is granted; older versions connect directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        Dexter.withContext(requireContext())
                            .withPermissions(Manifest.permission.BLUETOOTH_CONNECT)
                            .withListener(BluetoothPermissionListener(this, deviceAddress))
                            .check()
                    } else {
                        if (!bluetoothViewModel.isConnectedToDevice) {
                            bluetoothViewModel.connect(deviceAddress)
                        }
                    }

                }
            }
        }
    }

    /**
     * Restores the device name as the title when a parent pager shows this fragment again; the
     * isAdded check keeps the activity calls from running while the fragment is detached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isAdded && isVisibleToUser) {
            appViewModel.currentDevice?.let { device ->
                val actionBar = (activity as AppCompatActivity).supportActionBar
                actionBar?.title = device.name
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * The base-class hooks turn off swiping and the shared header on this screen.
     */
    override fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun isHeaderVisible(): Boolean {
        return false
    }

    /**
     * When the network drops, the user gets a toast and polling stops; when a connection returns,
     * updates reconnect in lifecycleScope, which onDestroy cancels.
     */
    private val networkChangeReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!NetworkUtils.isOnline(requireContext())) {
                Toast.makeText(
                    requireContext(),
                    getString(StringIds.internet_connection_lost_message), Toast.LENGTH_LONG
                ).show()

                updatesViewModel.stopUpdates()
            } else {
                lifecycleScope.launch {
                    reconnectUpdates()
                }
            }
        }
    }

    /**
     * The icon is chosen in priority order: the download icon, only if asked for and no status is
     * cached; then Bluetooth mode while connected; then no-connection when online is exactly
     * false. Any other case, including a null online value, picks the drawable named after the GSM
     * level, for example "network_gsm_3_level" for level 3.
     */
    fun updateMenuIcon(status: AlarmStatus, showDownloadIcon: Boolean) {
        // Returns early when the fragment is not attached, since requireContext would throw.
        if (!isAdded) return
        
        if (showDownloadIcon && cachedStatus == null) {
            menuItem?.setIcon(DrawableResources.ic_cloud_download_outline)
        } else {
            when {
                bluetoothViewModel.isConnectedToDevice ->
                    menuItem?.setIcon(DrawableIds.bluetooth_mode)

                status.online == false ->
                    menuItem?.setIcon(DrawableIds.network_no_connection)

                else -> {
                    menuItem?.setIcon(
                        requireContext().getResourceId("network_gsm_${status.gsmLevel}_level", "drawable")
                    )
                }
            }
        }
    }
    /**
     * Looks up resources by name, for example "command_7_title" and "command_7_2_error_message"
     * for command 7 with error 2. A lookup that returns 0 falls back to the generic title, or to
     * the generic message formatted with the command number.
     */
    companion object {
        @JvmStatic
        fun showCommandError(fragment: ControlFragment, command: Int, errorCode: Int) {
            val titleResId = fragment.requireContext().getResourceId("command_${command}_title", "string")
            val messageResId = fragment.requireContext().getResourceId("command_${command}_${errorCode}_error_message", "string")

            val titleText = if (titleResId > 0) {
                fragment.getString(titleResId)
            } else {
                fragment.getString(StringIds.command_error_title)
            }
            val messageText = if (messageResId > 0) {
                fragment.getString(messageResId)
            } else {
                fragment.getString(StringIds.command_error_message).format(command)
            }
            fragment.showErrorDialog(titleText, messageText)
        }
    }
}
