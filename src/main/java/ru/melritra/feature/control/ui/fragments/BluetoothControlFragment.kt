/*
 * Shows a three-tab pager for the current device and manages its Bluetooth connection and the
 * action bar title. onCreate applies a theme chosen from the skin type, adds the pager pages only
 * when a current device exists, and sends at most one command taken from the arguments.
 * onViewCreated registers four observers on the activity-scoped Bluetooth view model, wires the
 * tabs to the pager, and connects to the device address when the adapter is on. On API 31 and up
 * it checks a permission first. onDestroy removes the same observers, and onDetach clears the
 * pager pages.
 */
package ru.melritra.feature.control.ui.fragments

import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.karumi.dexter.Dexter
import app.databinding.BluetoothControlBinding
import app.fragments.ManagedFragmentAdapter
import app.events.ui.BottomSheetFragment
import app.res.DrawableResources
import app.res.StringIds
import app.res.StyleIds
import app.resources.DrawableIds
import app.resources.MenuIds
import app.resources.ViewIds
import callbacks.BackPressedCallback
import callbacks.CommandResultObserver
import callbacks.EventObserver
import callbacks.PermissionListener2
import callbacks.StateObserver
import callbacks.StatusObserver
import concurrency.LoadingHelper
import concurrency.cancel
import concurrency.viewScope
import control.device.ControlDeviceFragment
import listeners.ButtonActionListener
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import settings.SettingsTabFragment
import utils.getResourceIdentifier
import utils.showMessage
import vibration.BaseFragment
import vibration.DeviceControlHost

class BluetoothControlFragment : BaseFragment() {

    /**
     * Stays null until onViewCreated builds it from the binding's connecting and loading views.
     */
    var loadingHelper: LoadingHelper? = null

    lateinit var appViewModel: ApplicationViewModel
    lateinit var bluetoothViewModel: BluetoothViewModel

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentBinding: BluetoothControlBinding

    lateinit var pagerAdapter: ManagedFragmentAdapter
    /**
     * Null until the options menu is created, so updateConnectIcon leaves the icon untouched
     * before then.
     */
    var connectModeMenuItem: MenuItem? = null

    /**
     * Holds 0 when there is no command, and is reset to 0 once the command is sent.
     */
    var pendingCommand = 0

    /**
     * Kept as fields because removeObserver in onDestroy must receive the same instances that were
     * added in onViewCreated.
     */
    val stateObserver = StateObserver(this)
    val statusObserver = StatusObserver(this)
    val eventObserver = EventObserver(this)
    val commandResultObserver = CommandResultObserver(this)

    var lastActionTime = 0L

    override val swipeEnabled: Boolean
        get() = false

    override val backHandled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Passing the fragment as owner ties the callback to its lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressedCallback(this))
        // Both view models are scoped to the activity, so other fragments of that activity get the
        // same instances.
        appViewModel = ViewModelProvider(requireActivity()).get(ApplicationViewModel::class.java)
        bluetoothViewModel = ViewModelProvider(requireActivity()).get(BluetoothViewModel::class.java)

        // These three skins use the electro theme and every other skin uses AppTheme; force=true
        // lets the style override attributes already in the theme.
        if (appViewModel.skinType == SkinTypes.ELECTRO ||
            appViewModel.skinType == SkinTypes.TESLAX ||
            appViewModel.skinType == SkinTypes.LEAF
        ) {
            activity?.theme?.applyStyle(StyleIds.AppThemeElectro, true)
        } else {
            activity?.theme?.applyStyle(StyleIds.AppTheme, true)
        }

        // The host is notified only when the current device has a Bluetooth address and the host
        // implements DeviceControlHost.
        appViewModel.currentDevice?.bluetoothAddress?.let {
            if (requireActivity() is DeviceControlHost) (requireActivity() as DeviceControlHost).onBluetoothDeviceSelected()
        }

        // Missing arguments or a missing key both give 0, which means no command.
        pendingCommand = arguments?.getInt("CMD_KEY") ?: 0

        pagerAdapter = ManagedFragmentAdapter(childFragmentManager)

        // Without a current device the pager stays empty, and the tab icon calls in onViewCreated
        // find no tabs.
        if (appViewModel.currentDevice != null) {
            pagerAdapter.addFragment(ControlDeviceFragment())
            pagerAdapter.addFragment(BottomSheetFragment())
            pagerAdapter.addFragment(SettingsTabFragment())
        }

        // A command passed in the arguments is sent once the fragment is created
        if (savedInstanceState == null && pendingCommand > 0 && appViewModel.currentDevice != null) {
            // The savedInstanceState check stops the command from being sent again when the
            // fragment is recreated, for example after rotation.
            bluetoothViewModel.executeCommand(pendingCommand)

            // The title resource name is built from the command number. For example, command 5
            // looks up the string "command_5_title"; a command without one is titled as sent.
            val titleResId = requireContext().getResourceIdentifier("command_${pendingCommand}_title", "string")
            val title = getString(if (titleResId > 0) titleResId else StringIds.command_sent_title)
            // The message is always the generic text. For a command with no title string, title
            // and message therefore show the same words.
            val cmdPerformed = getString(StringIds.command_sent_title)

            showMessage(title, cmdPerformed)
            pendingCommand = 0
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.device_control_menu, menu)
        connectModeMenuItem = menu.findItem(ViewIds.connectMode)
        // Called here so the icon shows the connection state as soon as the item exists.
        updateConnectIcon()
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = BluetoothControlBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers are removed in onDestroy, not onDestroyView, which matches how long the fields
        // holding them live.
        viewScope.cancel(null)
        bluetoothViewModel.stateLiveData.removeObserver(stateObserver)
        bluetoothViewModel.statusLiveData.removeObserver(statusObserver)
        bluetoothViewModel.eventLiveData.removeObserver(eventObserver)
        bluetoothViewModel.commandResultLiveData.removeObserver(commandResultObserver)
    }

    override fun onDetach() {
        super.onDetach()
        pagerAdapter.clearFragments()
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on each resume, as in onViewCreated and setUserVisibleHint. The
        // host must be an AppCompatActivity or the cast throws.
        appViewModel.currentDevice?.let {
            (activity as AppCompatActivity).supportActionBar?.title = it.name
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appViewModel.currentDevice?.let {
            (activity as AppCompatActivity).supportActionBar?.title = it.name
        }

        loadingHelper = LoadingHelper(fragmentBinding.connectingView, fragmentBinding.loading)
        bluetoothViewModel.stateLiveData.addObserver(stateObserver)
        bluetoothViewModel.statusLiveData.addObserver(statusObserver)
        bluetoothViewModel.eventLiveData.addObserver(eventObserver)
        bluetoothViewModel.commandResultLiveData.addObserver(commandResultObserver)

        // A limit of 3 is more than the two neighbours a three-page pager can have, so no page is
        // destroyed while swiping.
        fragmentBinding.viewPager.offscreenPageLimit = 3
        fragmentBinding.viewPager.adapter = pagerAdapter
        fragmentBinding.viewPager.addOnPageChangeListener(ButtonActionListener(16))

        fragmentBinding.mainTabs.setupWithViewPager(fragmentBinding.viewPager)
        // Tab indexes follow the addFragment order: control, bottom sheet, settings.
        fragmentBinding.mainTabs.getTabAt(0)?.setIcon(DrawableIds.ic_0_tab)
        fragmentBinding.mainTabs.getTabAt(1)?.setIcon(DrawableIds.ic_1_tab)
        fragmentBinding.mainTabs.getTabAt(2)?.setIcon(DrawableIds.ic_2_tab)

        // Nothing is connected when the device has no address, the device has no Bluetooth
        // adapter, or the adapter is off.
        appViewModel.currentDevice?.bluetoothAddress?.let { address ->
            if (BluetoothAdapter.getDefaultAdapter() != null && BluetoothAdapter.getDefaultAdapter().isEnabled) {
                // Android 12+ requires the BLUETOOTH_CONNECT runtime permission before connecting
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The address is handed to PermissionListener2, whose code handles the result
                    // of the check.
                    Dexter.withContext(requireContext())
                        .withPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
                        .withListener(PermissionListener2(this ,address))
                        .check()
                } else {
                    // Skips connect when a connection already exists, so connecting is not
                    // requested twice.
                    if (!bluetoothViewModel.isConnectedToDevice()) {
                        bluetoothViewModel.connect(address)
                    }
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The isAdded check keeps the title update from running while the fragment has no
        // activity.
        if (isAdded && isVisibleToUser) {
            appViewModel.currentDevice?.let {
                (activity as AppCompatActivity).supportActionBar?.title = it.name
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    fun updateConnectIcon() {
        // Returns early when the fragment is not attached. Otherwise it shows the on icon when
        // connected and the off icon when not.
        if (!isAdded) return
        if (bluetoothViewModel.isConnectedToDevice()) {
            connectModeMenuItem?.setIcon(DrawableResources.ic_bluetooth)
        } else {
            connectModeMenuItem?.setIcon(DrawableResources.ic_bluetooth_off)
        }
    }


}
