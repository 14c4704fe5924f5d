/*
 * Builds a tariff comparison list from two paid bundle groups, passed as JSON under "nav_info" and
 * "nav_smart_info", and shows each group's yearly price in the last row. The profile view model
 * comes from the parent fragment, and groupObserver watches its paidBundlesGroupStateLiveData for
 * the life of the view. onViewCreated checks the arguments and navigates back at the first missing
 * key or malformed period. Otherwise it picks each group's "year" period, fills a TariffsAdapter
 * with fixed row lists and attaches a vertical layout with dividers.
 */
package ru.melritra.feature.profile.ui.services.pandora_nav_08

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PandoraNavTariffsBinding
import app.dialog.Nav08TariffsHolder
import app.dialog.TariffsAdapter
import app.dialog.TariffsObserver
import app.flow.ViewModelFactory
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import util.CollectionUtils
import util.ListFactory
import profile.generated.StringRes
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.domain.entity.bundles.PaidBundlePeriod
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import tariff.compare.TariffItem
import vibration.BaseFragment

class Nav08TariffsFragment : BaseFragment() {

    lateinit var fragmentBinding: PandoraNavTariffsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = PandoraNavTariffsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment throws if this fragment is not nested in another fragment, so it
        // must be shown as a child fragment.
        profileViewModel = ViewModelFactory.fromFragment(requireParentFragment(), ProfileViewModel::class.java)


        applicationViewModel = ViewModelFactory.fromActivity(requireActivity(), ApplicationViewModel::class.java)
    }

    /**
     * Removing the observer here pairs with its registration in onViewCreated, which ties it to
     * the view's lifetime rather than the fragment's.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(groupObserver)
    }

    /**
     * This property is initialized when the object is built, which is before onViewCreated
     * registers it.
     */
    val groupObserver = TariffsObserver(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the argument checks, so it stays attached until
        // onDestroyView even when a check below navigates back.
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(groupObserver)

        if (arguments == null || !requireArguments().containsKey("nav_info")) { navBack(); return }
        if (arguments == null || !requireArguments().containsKey("nav_smart_info")) { navBack(); return }

        val data = Gson().fromJson(requireArguments().get("nav_info").toString(), PaidBundleGroup::class.java)
        val data2 = Gson().fromJson(requireArguments().get("nav_smart_info").toString(), PaidBundleGroup::class.java)

        if (data.period == null) { navBack(); return }
        // Only the main group is checked here: a null period map, or any period with a null id,
        // aborts the screen, while an empty map passes these checks.
        if (data.period!!.isNotEmpty() && data.period!!.values.any{ it.id == null }) { navBack(); return }

        // A failure while looking up the "year" entry is swallowed and leaves the period null,
        // which later renders as "--".
        try {
            yearPeriod = data.period?.filter{ it.key == "year" }?.values?.let { CollectionUtils.first(it) }
        } catch (ignore: Exception) {}
        try {
            smartYearPeriod = data2.period?.filter{ it.key == "year" }?.values?.let { CollectionUtils.first(it) }
        } catch (ignore: Exception) {}

        val adapter = TariffsAdapter()
        adapter.callback = Nav08TariffsHolder(this)
        adapter.yearPeriod = yearPeriod
        adapter.smartYearPeriod = smartYearPeriod
        // Each list holds twelve rows. The smart list sets the flag on the first eleven rows and
        // the year list only on the first five. The last row of each list shows the price: a price
        // of 1990 reads "1990 ₽", and a missing period reads "-- ₽".
        adapter.smartItems = ListFactory.of(
            TariffItem(null, null, true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem("${smartYearPeriod?.price ?: "--"} ₽", null,false)
        )
        adapter.yearItems = ListFactory.of(
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,true),
            TariffItem(null, null,false),
            TariffItem(null, null,false),
            TariffItem(null, null,false),
            TariffItem(null, null,false),
            TariffItem(null, null,false),
            TariffItem(null, null,false),
            TariffItem("${yearPeriod?.price ?: "--"} ₽", null,false)
        )
        fragmentBinding.rvTariffs.adapter = adapter

        // The layout manager and divider are attached only when a balance argument exists; without
        // one, the screen navigates back after the adapter has already been set.
        if (arguments?.containsKey("balance") == true) {
            requireArguments().getFloat("balance")

            val layoutManager = LinearLayoutManager(activity)
            val decoration = DividerItemDecoration(fragmentBinding.rvTariffs.context, layoutManager.orientation)

            fragmentBinding.rvTariffs.addItemDecoration(decoration)
            fragmentBinding.rvTariffs.layoutManager = layoutManager
        } else {
            navBack()
        }
    }

    private var smartYearPeriod: PaidBundlePeriod? = null
    private var yearPeriod: PaidBundlePeriod? = null

    override fun getTitleResId(): Int {
        return StringRes.tariffs_label
    }

    override fun hasCustomToolbar(): Boolean {
        return false
    }

    override fun hasBottomBar(): Boolean {
        return false
    }

    var applicationViewModel: ApplicationViewModel? = null
}
