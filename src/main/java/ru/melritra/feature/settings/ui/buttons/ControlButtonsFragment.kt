/*
 * Builds a settings screen where the user picks which command each of the four corner buttons of a
 * control-buttons view sends. The centre button's command is also shown. onCreate takes
 * ApplicationViewModel from the activity and ProfileViewModel from the parent fragment.
 * onViewCreated builds one list of integer command codes per corner. Each list starts from the
 * same base codes and grows with build flags and the current device's properties, then is bound to
 * a RecyclerView through CommandAdapter with that corner's listener. The paid-bundles observer is
 * registered in onViewCreated and removed in onDestroyView, and a paid bundle group is then
 * requested for the current device.
 */
package ru.melritra.feature.settings.ui.buttons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.binding.ControlButtonsBinding
import commands.BottomLeftCommandListener
import commands.BottomRightCommandListener
import commands.CommandAdapter
import commands.ControlButtonsCallback
import commands.PaidBundlesObserver
import commands.TopLeftCommandListener
import commands.TopRightCommandListener
import app.config.BuildConfig
import app.flow.ViewModelFactory
import app.res.StringIds
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import utils.ContextUtils
import vibration.BaseFragment

class ControlButtonsFragment : BaseFragment() {

    /**
     * Assigned in onCreate; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appViewModel: ApplicationViewModel
    lateinit var profileViewModel: ProfileViewModel

    /**
     * Each adapter is assigned in onViewCreated and backs the RecyclerView of the matching corner.
     */
    lateinit var topLeftAdapter: CommandAdapter
    lateinit var topRightAdapter: CommandAdapter
    lateinit var bottomLeftAdapter: CommandAdapter
    lateinit var bottomRightAdapter: CommandAdapter

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated, so the
     * binding is ready when the lists are wired.
     */
    lateinit var fragmentBinding: ControlButtonsBinding

    /**
     * Both start as null, and nothing in this class assigns them.
     */
    var currentBundleGroup: PaidBundleGroup? = null
    var lastBundleGroup: PaidBundleGroup? = null

    /**
     * Created once with the fragment, so the same instance is added in onViewCreated and removed
     * in onDestroyView.
     */
    val paidBundlesObserver = PaidBundlesObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity scope lets this model be shared beyond this screen. requireParentFragment
        // throws IllegalStateException when the fragment has no parent fragment.
        appViewModel = ViewModelFactory.getViewModelApp(requireActivity(), ApplicationViewModel::class.java)
        profileViewModel = ViewModelFactory.getViewModelParentFragment(requireParentFragment(), ProfileViewModel::class.java)
    }

    override fun getTitleRes(): Int {
        return StringIds.control_buttons_settings_title
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root gets no layout params from a parent at this
        // point.
        fragmentBinding = ControlButtonsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the registration made in onViewCreated, so a later view of this fragment does
        // not leave an earlier registration behind.
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(paidBundlesObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before getPaidBundlesGroup is called at the end of this method, so a result
        // posted by that request can reach the observer.
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(paidBundlesObserver)

        fragmentBinding.controlButtons.enableToggle = false
        fragmentBinding.controlButtons.enableLongPress = false
        fragmentBinding.controlButtons.expand()
        fragmentBinding.controlButtons.apply {

            // Reads the saved assignment for this corner and passes the build default to the
            // lookup.
            topLeftCommand = appViewModel.topLeftCommand(BuildConfig.DEFAULT_TOP_LEFT_COMMAND)
            // command codes offered for selection
            val topLeftCommands = arrayListOf(33, 34, 4, 21, 23, 35, 255, 40)
            // With no current device, `withoutGsm == false` evaluates to false, so 16 is left out.
            // The same holds for every device-gated code in these lists.
            if (BuildConfig.IS_ENABLED_TRACKING && appViewModel.currentDevice?.withoutGsm == false) {
                topLeftCommands.add(16)
            }
            // Either flag adds 50, and the else-if keeps it from being added twice when both flags
            // are true.
            if (appViewModel.currentDevice?.isMoto == true) {
                topLeftCommands.add(50)
            } else if (appViewModel.currentDevice?.isStealthMode == true) {
                topLeftCommands.add(50)
            }
            // 57857 and 57856 are appended in that order, only for a device whose isObdCodes is
            // true and whose withoutGsm is false.
            if (appViewModel.currentDevice?.isObdCodes == true) {
                if (appViewModel.currentDevice?.withoutGsm == false) {
                    topLeftCommands.add(57857)
                    topLeftCommands.add(57856)
                }
            }
            // Inserted at index 0, so 256 is listed first. With none of the other additions, the
            // list becomes [256, 33, 34, 4, 21, 23, 35, 255, 40], nine entries.
            if (ContextUtils.isDecoderConnected(requireContext())) {
                if (BuildConfig.IS_EXTENDED_PROFILE && appViewModel.currentDevice?.withoutGsm == false) {
                    topLeftCommands.add(0, 256)
                }
            }

            // The listener is built with this fragment, and the adapter holds this list as built
            // at this point.
            topLeftAdapter = CommandAdapter(topLeftCommands, requireContext(), TopLeftCommandListener(this@ControlButtonsFragment))
            fragmentBinding.topLeftCommands.layoutManager = LinearLayoutManager(activity)
            fragmentBinding.topLeftCommands.adapter = topLeftAdapter
            // A new divider is added for each view, since onViewCreated runs once per inflated
            // binding.
            fragmentBinding.topLeftCommands.addItemDecoration(DividerItemDecoration(this@ControlButtonsFragment.context, DividerItemDecoration.VERTICAL))

            // This corner's list follows the same rules as the top-left one, starting from its own
            // saved assignment and default.
            topRightCommand = appViewModel.topRightCommand(BuildConfig.DEFAULT_TOP_RIGHT_COMMAND)
            val topRightCommands = arrayListOf(33, 34, 4, 21, 23, 35, 255, 40)
            if (BuildConfig.IS_ENABLED_TRACKING && appViewModel.currentDevice?.withoutGsm == false) {
                topRightCommands.add(16)
            }
            if (appViewModel.currentDevice?.isMoto == true) {
                topRightCommands.add(50)
            } else if (appViewModel.currentDevice?.isStealthMode == true) {
                topRightCommands.add(50)
            }
            if (appViewModel.currentDevice?.isObdCodes == true) {
                if (appViewModel.currentDevice?.withoutGsm == false) {
                    topRightCommands.add(57857)
                    topRightCommands.add(57856)
                }
            }
            if (ContextUtils.isDecoderConnected(requireContext())) {
                if (BuildConfig.IS_EXTENDED_PROFILE && appViewModel.currentDevice?.withoutGsm == false) {
                    topRightCommands.add(0, 256)
                }
            }
            topRightAdapter = CommandAdapter(topRightCommands, requireContext(), TopRightCommandListener(this@ControlButtonsFragment))
            fragmentBinding.topRightCommands.layoutManager = LinearLayoutManager(activity)
            fragmentBinding.topRightCommands.adapter = topRightAdapter
            fragmentBinding.topRightCommands.addItemDecoration(DividerItemDecoration(this@ControlButtonsFragment.context, DividerItemDecoration.VERTICAL))

            // Same construction as the other corners, with the bottom-left default and listener.
            bottomLeftCommand = appViewModel.bottomLeftCommand(BuildConfig.DEFAULT_BOTTOM_LEFT_COMMAND)
            val bottomLeftCommands = arrayListOf(33, 34, 4, 21, 23, 35, 255, 40)
            if (BuildConfig.IS_ENABLED_TRACKING && appViewModel.currentDevice?.withoutGsm == false) {
                bottomLeftCommands.add(16)
            }
            if (appViewModel.currentDevice?.isMoto == true) {
                bottomLeftCommands.add(50)
            } else if (appViewModel.currentDevice?.isStealthMode == true) {
                bottomLeftCommands.add(50)
            }
            if (appViewModel.currentDevice?.isObdCodes == true && appViewModel.currentDevice?.withoutGsm == false) {
                if (appViewModel.currentDevice?.withoutGsm == false) {
                    bottomLeftCommands.add(57857)
                    bottomLeftCommands.add(57856)
                }
            }
            if (ContextUtils.isDecoderConnected(requireContext())) {
                // As in the other corners, 256 depends on the decoder, the build flag and a GSM device.
                if (BuildConfig.IS_EXTENDED_PROFILE && appViewModel.currentDevice?.withoutGsm == false) {
                    bottomLeftCommands.add(0, 256)
                }
            }
            bottomLeftAdapter = CommandAdapter(bottomLeftCommands, requireContext(), BottomLeftCommandListener(this@ControlButtonsFragment))
            fragmentBinding.bottomLeftCommands.layoutManager = LinearLayoutManager(activity)
            fragmentBinding.bottomLeftCommands.adapter = bottomLeftAdapter
            fragmentBinding.bottomLeftCommands.addItemDecoration(DividerItemDecoration(this@ControlButtonsFragment.context, DividerItemDecoration.VERTICAL))

            // Same construction again, with the bottom-right default and listener.
            bottomRightCommand = appViewModel.bottomRightCommand(BuildConfig.DEFAULT_BOTTOM_RIGHT_COMMAND)
            val bottomRightCommands = arrayListOf(33, 34, 4, 21, 23, 35, 255, 40)
            if (BuildConfig.IS_ENABLED_TRACKING && appViewModel.currentDevice?.withoutGsm == false) {
                bottomRightCommands.add(16)
            }
            if (appViewModel.currentDevice?.isMoto == true) {
                bottomRightCommands.add(50)
            } else if (appViewModel.currentDevice?.isStealthMode == true) {
                bottomRightCommands.add(50)
            }
            if (appViewModel.currentDevice?.isObdCodes == true) {
                if (appViewModel.currentDevice?.withoutGsm == false) {
                    bottomRightCommands.add(57857)
                    bottomRightCommands.add(57856)
                }
            }
            if (ContextUtils.isDecoderConnected(requireContext())) {
                if (BuildConfig.IS_EXTENDED_PROFILE && appViewModel.currentDevice?.withoutGsm == false) {
                    bottomRightCommands.add(0, 256)
                }
            }
            bottomRightAdapter = CommandAdapter(bottomRightCommands, requireContext(), BottomRightCommandListener(this@ControlButtonsFragment))
            fragmentBinding.bottomRightCommands.layoutManager = LinearLayoutManager(activity)
            fragmentBinding.bottomRightCommands.adapter = bottomRightAdapter
            fragmentBinding.bottomRightCommands.addItemDecoration(DividerItemDecoration(this@ControlButtonsFragment.context, DividerItemDecoration.VERTICAL))

            // The centre command has no selectable list here and is copied straight from the view
            // model.
            centerCommand = appViewModel.centerCommand
        }

        // Called after all five commands are assigned, so the icons match the current assignments.
        // The callback is attached after the refresh.
        fragmentBinding.controlButtons.refreshIcons()
        fragmentBinding.controlButtons.callback = ControlButtonsCallback(this)

        // With no current device, nothing is requested, and the observer gets no update from this
        // call.
        appViewModel.currentDevice?.let {
            profileViewModel.getPaidBundlesGroup(it.id)
        }
    }

}
