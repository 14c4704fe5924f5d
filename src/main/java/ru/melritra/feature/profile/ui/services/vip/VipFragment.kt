/*
 * Shows the unit's VIP service from the paid-services list and lets the user order a year of it.
 * groupsObserver finds the entry named BUNDLE_NAME, keeps it in group and fills the status, days
 * left, SMS left and yearly price. The year button orders with that entry's "year" period id, and
 * PaidBundleOrderObserver handles the answer. Other buttons lead to the description, to the
 * call-back request and to a call to the call centre. The observers live from onViewCreated until
 * onDestroyView.
 */
package ru.melritra.feature.profile.ui.services.vip

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.PandoraVipBinding
import app.flow.ViewModelFactory
import app.format.FormatUtils
import app.navigation.NavOptionsFactory
import bb.dialPhone
import profile.generated.IdRes
import profile.generated.StringRes
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.feature.profile.ui.services.PaidBundleOrderObserver
import vibration.BaseFragment

/**
 * The unit's VIP service as the server keeps it: its state, days and SMS left and the price of a
 * year, which the user orders here; its description, a call-back request and the call centre are
 * a tap away.
 */
class VipFragment : BaseFragment() {
    companion object {
        /** The state code this screen's dialog handlers read (none kept yet: 0). */
        const val STATE = 0

        /** The name of the VIP service among the unit's paid services. */
        const val BUNDLE_NAME = "vip"
    }

    lateinit var fragmentBinding: PandoraVipBinding
    lateinit var profileViewModel: ProfileViewModel
    /**
     * Null until a list arrives or when the list has no VIP entry; an order then passes a null
     * period id.
     */
    private var group: PaidBundleGroup? = null

    /**
     * A missing entry shows "---", 0 days, 0 SMS and "-- ₽"; an entry with 12 SMS left shows "12".
     */
    private val groupsObserver: (List<PaidBundleGroup>?) -> Unit = { groups ->
        group = groups?.find { it.name == BUNDLE_NAME }
        fragmentBinding.status.text = group?.status ?: "---"
        fragmentBinding.period.text = "${group?.getDaysLeft() ?: 0}"
        fragmentBinding.smsLeft.text = "${group?.smsLeft ?: 0}"
        fragmentBinding.costYear.text = "${group?.period?.get("year")?.price ?: "--"} ₽"
    }
    private lateinit var orderObserver: PaidBundleOrderObserver

    override fun onAttach(context: Context) {
        super.onAttach(context)
        profileViewModel = ViewModelFactory.fromFragment(requireParentFragment(), ProfileViewModel::class.java)
        // Built in onAttach because it needs the view model that is obtained just above.
        orderObserver = PaidBundleOrderObserver(this, profileViewModel, StringRes.vip_label, 2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = PandoraVipBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.addYear.setOnClickListener {
            // Uses the "year" period of the last entry that was received, so a click before the
            // list arrives sends a null id.
            profileViewModel.orderPaidBundle(BUNDLE_NAME, group?.period?.get("year")?.id)
        }
        fragmentBinding.infoVip.setOnClickListener {
            // The description screen reads the same paid-services list through the shared view
            // model.
            FormatUtils.navigate(NavOptionsFactory.INSTANCE, false, findNavController(),
                IdRes.action_vipFragment_to_vipDescFragment, null)
        }
        fragmentBinding.support.setOnClickListener {
            FormatUtils.navigate(NavOptionsFactory.INSTANCE, false, findNavController(),
                IdRes.action_pandoraVip_to_reCallFragment, null)
        }
        // The number is read from a string resource each time the button is clicked.
        fragmentBinding.pandoraAssistance.setOnClickListener { dialPhone(getString(StringRes.call_center_phone_string)) }
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(groupsObserver)
        profileViewModel.orderStateLiveData.addObserver(orderObserver)
        // Requested after both observers are added, so the observers are in place when the answer
        // arrives.
        profileViewModel.getPaidBundlesGroup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both observers are removed here, so neither touches the binding of a destroyed view.
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(groupsObserver)
        profileViewModel.orderStateLiveData.removeObserver(orderObserver)
    }

    override fun getTitleResId() = StringRes.vip_label

    override fun hasBottomBar() = false
}
