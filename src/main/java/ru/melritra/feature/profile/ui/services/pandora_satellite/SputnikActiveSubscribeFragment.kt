package ru.melritra.feature.profile.ui.services.pandora_satellite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ActiveSubscribeBinding
import app.flow.ViewModelFactory
import bb.dialPhone
import profile.generated.StringRes
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.feature.profile.models.OfferingData
import vibration.BaseFragment

/**
 * The satellite service of the unit as the server keeps it: the tariff applied for, the state of
 * the application or subscription and its days left; the response centre is a call away.
 */
class SputnikActiveSubscribeFragment : BaseFragment() {

    lateinit var fragmentBinding: ActiveSubscribeBinding
    lateinit var profileViewModel: ProfileViewModel

    /** The application sent; its tariff names the unit's service group shown. */
    lateinit var offeringData: OfferingData

    private val groupsObserver: (List<PaidBundleGroup>?) -> Unit = { groups ->
        val group = groups?.find { it.name == offeringData.tariffTitle }
        // A tariff the server does not know yet is shown as "---", like the NAV-08 screen does.
        fragmentBinding.tariff.text = group?.name ?: "---"
        fragmentBinding.status.text = group?.status ?: "---"
        fragmentBinding.period.text = "${group?.getDaysLeft() ?: 0}"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        profileViewModel = ViewModelFactory.fromFragment(requireParentFragment(), ProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = ActiveSubscribeBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offeringData = OfferingData.fromBundle(arguments)
        fragmentBinding.description.setText(StringRes.activation_step_3)
        fragmentBinding.responseCenter.setOnClickListener { dialPhone(getString(StringRes.call_center_phone_string)) }
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(groupsObserver)
        profileViewModel.getPaidBundlesGroup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(groupsObserver)
    }

    override fun getTitleResId() = StringRes.pandora_satellite_label

    override fun hasBottomBar() = false
}
