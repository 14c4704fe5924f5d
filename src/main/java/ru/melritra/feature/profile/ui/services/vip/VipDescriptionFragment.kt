/*
 * Shows the VIP service's yearly price and orders a year. The VIP entry is found by
 * VipFragment.BUNDLE_NAME in the groups live data of the parent fragment's ProfileViewModel. This
 * screen never calls getPaidBundlesGroup itself, so the price comes from a list that is loaded
 * elsewhere. Orders go through the same view model, and PaidBundleOrderObserver handles their
 * answers.
 */
package ru.melritra.feature.profile.ui.services.vip

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DescBinding
import app.flow.ViewModelFactory
import profile.generated.StringRes
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.feature.profile.ui.services.PaidBundleOrderObserver
import vibration.BaseFragment

/** What the VIP service gives, with the price of a year, which the user orders here. */
class VipDescriptionFragment : BaseFragment() {

    lateinit var fragmentBinding: DescBinding
    lateinit var profileViewModel: ProfileViewModel
    private var group: PaidBundleGroup? = null

    /**
     * The period map is read by the key "year": a missing entry or key shows "-- ₽".
     */
    private val groupsObserver: (List<PaidBundleGroup>?) -> Unit = { groups ->
        group = groups?.find { it.name == VipFragment.BUNDLE_NAME }
        fragmentBinding.costYear.text = "${group?.period?.get("year")?.price ?: "--"} ₽"
    }
    private lateinit var orderObserver: PaidBundleOrderObserver

    override fun onAttach(context: Context) {
        super.onAttach(context)
        profileViewModel = ViewModelFactory.fromFragment(requireParentFragment(), ProfileViewModel::class.java)
        // Built with the same label and arguments as in VipFragment, so an order's answer is
        // handled alike on both screens.
        orderObserver = PaidBundleOrderObserver(this, profileViewModel, StringRes.vip_label, 2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DescBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.addYear.setOnClickListener {
            // The id is null when no VIP entry has arrived or it has no "year" period.
            profileViewModel.orderPaidBundle(VipFragment.BUNDLE_NAME, group?.period?.get("year")?.id)
        }
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(groupsObserver)
        profileViewModel.orderStateLiveData.addObserver(orderObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both observers are removed together, matching the pair that is added in onViewCreated.
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(groupsObserver)
        profileViewModel.orderStateLiveData.removeObserver(orderObserver)
    }

    override fun getTitleResId() = StringRes.description_label

    override fun hasBottomBar() = false
}
