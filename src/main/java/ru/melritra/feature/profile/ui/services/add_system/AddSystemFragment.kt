/*
 * Shows the cost of extra systems and hands the order's answer to PaidBundleOrderObserver. The
 * view model is taken from the parent fragment, so this screen shares the paid-bundle state and
 * order state with it. Observers are registered in onViewCreated before the bundle groups are
 * requested. Each groups update and each change of the picker recomputes the cost.
 */
package ru.melritra.feature.profile.ui.services.add_system

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AddSystemBinding
import app.flow.ViewModelFactory
import com.alretia.imgpicker.ClickActionListener
import profile.generated.StringRes
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.feature.profile.ui.services.PaidBundleOrderObserver
import vibration.BaseFragment

/** The package of more systems on the account: how many, its price, then the order. */
class AddSystemFragment : BaseFragment() {
    companion object {
        /** The name of the package among the unit's paid services. */
        const val BUNDLE_NAME = "add_system"
    }

    lateinit var fragmentBinding: AddSystemBinding
    lateinit var profileViewModel: ProfileViewModel

    /** The price of one system a year, as the server gives it. */
    private var price: Int? = null

    /**
     * The price is the yearly price of the group named BUNDLE_NAME. A missing group, a missing
     * "year" period or a null list makes it null, and the cost then shows "--".
     */
    private val groupsObserver: (List<PaidBundleGroup>?) -> Unit = { groups ->
        price = groups?.find { it.name == BUNDLE_NAME }?.period?.get("year")?.price
        showCost()
    }
    private lateinit var orderObserver: PaidBundleOrderObserver

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireParentFragment throws if this fragment is not nested in another one.
        profileViewModel = ViewModelFactory.fromFragment(requireParentFragment(), ProfileViewModel::class.java)
        orderObserver = PaidBundleOrderObserver(this, profileViewModel, StringRes.add_system_label, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AddSystemBinding.inflate(inflater)
        fragmentBinding.buy.setOnClickListener(ClickActionListener(this, 8))
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count can be from 1 to 10.
        fragmentBinding.systemCounts.minValue = 1
        fragmentBinding.systemCounts.maxValue = 10
        fragmentBinding.systemCounts.setOnValueChangedListener { _, _, _ -> showCost() }
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(groupsObserver)
        profileViewModel.orderStateLiveData.addObserver(orderObserver)
        // This is requested after both observers are added, so the answer reaches groupsObserver.
        profileViewModel.getPaidBundlesGroup()
    }

    /** The price of the package picked: one system's price times the count. */
    private fun showCost() {
        // The result is Int multiplication: a price of 1500 with 3 systems shows "4500 ₽", and a
        // null price shows "-- ₽".
        fragmentBinding.cost.text = "${price?.times(fragmentBinding.systemCounts.value) ?: "--"} ₽"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(groupsObserver)
        // Both observers are removed here because the parent's view model outlives this view.
        profileViewModel.orderStateLiveData.removeObserver(orderObserver)
    }

    override fun getTitleResId() = StringRes.add_system_label

    override fun hasBottomBar() = false
}
