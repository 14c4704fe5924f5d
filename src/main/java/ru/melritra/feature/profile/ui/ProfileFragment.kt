/*
 * Builds the profile screen, which shows the current device and its paid bundles and links to
 * balance, settings, document import and login. onCreate takes four view models from different
 * scopes, so this fragment shares state with its parent fragments and the activity. onViewCreated
 * registers two observers built around this fragment, and onDestroyView removes them again, tying
 * them to the view's lifetime. Buttons hand navigation to globalRouter, and a group of extended
 * panels is shown only for premium users on builds with the extended profile flag.
 */
package ru.melritra.feature.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding.ProfileBinding
import app.flow.ViewModelFactory
import listeners.PaidBundlesObserver
import listeners.ProfileStateObserver
import profile.generated.BuildConfig
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.login.LoginViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import utils.isPremium
import vibration.BaseFragment

class ProfileFragment : BaseFragment() {
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var appViewModel: ApplicationViewModel
    private lateinit var updatesViewModel: UpdatesViewModel
    lateinit var fragmentBinding: ProfileBinding
    private var scrollOffset: Float = 0F

    private val profileStateObserver = ProfileStateObserver(this)

    private var paidBundles = mapOf<Any, Any>()
    private val paidBundlesGroupObserver = PaidBundlesObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Profile and login models are scoped to the parent fragment, so other fragments under
        // that parent get the same instances; requireParentFragment throws if this fragment is not
        // nested.
        profileViewModel = ViewModelFactory.forFragment(requireParentFragment(), ProfileViewModel::class.java)
        loginViewModel = ViewModelFactory.forFragment(requireParentFragment(), LoginViewModel::class.java)
        appViewModel = ViewModelFactory.forActivity(requireActivity(), ApplicationViewModel::class.java)
        // This model is scoped three fragment levels up, so this fragment must sit at least that
        // deep, or requireParentFragment throws IllegalStateException.
        updatesViewModel = ViewModelFactory.forFragment(
            requireParentFragment().requireParentFragment().requireParentFragment(),
            UpdatesViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = ProfileBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal mirrors the additions in onViewCreated, so each view creation adds the same two
        // observer objects once and each view destruction removes them.
        profileViewModel.profileStateLiveData.removeObserver(profileStateObserver)
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(paidBundlesGroupObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no current device, nothing is requested here and the title stays unchanged; the
        // cast requires the host activity to be an AppCompatActivity.
        appViewModel.getCurrentDevice()?.let {
            (activity as AppCompatActivity).supportActionBar?.setTitle(it.name)
            profileViewModel.getPaidBundlesGroup(it.id)
        }

        profileViewModel.profileStateLiveData.addObserver(profileStateObserver)

        profileViewModel.paidBundlesGroupStateLiveData.addObserver(paidBundlesGroupObserver)

        fragmentBinding.addBalance.setOnClickListener {
            globalRouter.openFragment(Sections.balance)
        }

        fragmentBinding.logout.setOnClickListener {
            // The screen navigates to login before the view model's logout call runs.
            globalRouter.navigateToLogin()
            profileViewModel.logout()
        }

        // Refresh sets the device again and posts null to the profile state before reloading;
        // paid bundles are requested here without a device id.
        fragmentBinding.swipeRefresh.setOnRefreshListener {
            appViewModel.currentDevice = appViewModel.getCurrentDevice()
            profileViewModel.profileState.postV(null)
            profileViewModel.getPaidBundlesGroup()
        }

        // The same premium-and-flag condition gates every extended panel below; when it is false
        // the panels are GONE and take no layout space.
        fragmentBinding.balancePanel.visibility = if (requireContext().isPremium() && BuildConfig.IS_EXTENDED_PROFILE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        fragmentBinding.pandoraSatellite.visibility = if (requireContext().isPremium() && BuildConfig.IS_EXTENDED_PROFILE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The satellite, navigation, VIP, roaming and add-system entries all open the same
        // settings section.
        fragmentBinding.pandoraSatellite.setOnClickListener {
            globalRouter.openFragment(Sections.settings)
        }

        fragmentBinding.pandoraNAV.visibility = if (requireContext().isPremium() && BuildConfig.IS_EXTENDED_PROFILE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        fragmentBinding.pandoraNAV.setOnClickListener {
            globalRouter.openFragment(Sections.settings)
        }

        fragmentBinding.docUpload.visibility = if (requireContext().isPremium() && BuildConfig.IS_EXTENDED_PROFILE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        fragmentBinding.docUpload.setOnClickListener {
            // Document upload is the only extended entry that uses its own router method rather
            // than a section.
            globalRouter.openDocImportFragment()
        }

        fragmentBinding.pandoraVip.visibility = if (requireContext().isPremium() && BuildConfig.IS_EXTENDED_PROFILE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        fragmentBinding.pandoraVip.setOnClickListener {
            globalRouter.openFragment(Sections.settings)
        }

        fragmentBinding.roaming.visibility = if (requireContext().isPremium() && BuildConfig.IS_EXTENDED_PROFILE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        fragmentBinding.roaming.setOnClickListener {
            globalRouter.openFragment(Sections.settings)
        }

        fragmentBinding.addSystem.visibility = if (requireContext().isPremium() && BuildConfig.IS_EXTENDED_PROFILE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        fragmentBinding.addSystem.setOnClickListener {
            globalRouter.openFragment(Sections.settings)
        }
    }

    override fun needsToolbar() = false

    override fun hasBackNavigation() = false
}
