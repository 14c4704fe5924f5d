/*
 * Shows the details of one paid bundle group, passed in as JSON under the "nav_info" argument: its
 * status, name and remaining days. Missing text fields fall back to "---". Tapping the response
 * center button posts an empty "responseCenter" fragment result and then navigates back.
 */
package ru.melritra.feature.profile.ui.services.pandora_nav_08

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import app.binding.ActiveSubscribeBinding
import com.google.gson.Gson
import profile.generated.StringRes
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import vibration.BaseFragment

class Nav08ActiveSubscribeFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    lateinit var fragmentBinding: ActiveSubscribeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = ActiveSubscribeBinding.inflate(inflater)

        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the argument the screen keeps whatever the inflated layout shows and does not
        // navigate back.
        if (arguments == null || !requireArguments().containsKey("nav_info")) return
        // The stored value is converted to its string form, so it must hold the JSON text of a
        // PaidBundleGroup.
        val data = requireArguments().get("nav_info").toString()


        val group = Gson().fromJson(data, PaidBundleGroup::class.java)

        if (group == null) { navBack(); return }

        group.status?.let { status ->
            fragmentBinding.status.text = status
        } ?: run {
            fragmentBinding.status.text = "---"
        }

        group.name?.let { name ->
            fragmentBinding.tariff.text = name
        } ?: run {
            fragmentBinding.tariff.text = "---"
        }

        fragmentBinding.period.text = "${group.getDaysLeft()}"

        // The result carries an empty bundle, so the listener for this key learns only that the
        // button was tapped.
        fragmentBinding.responseCenter.setOnClickListener { setFragmentResult("responseCenter",Bundle()); navBack() }

        fragmentBinding.description.setVisibility(View.GONE)
    }

    override fun getTitleResId(): Int {
        return StringRes.pandora_nav_label
    }

    override fun hasCustomToolbar(): Boolean {
        return false
    }

    override fun hasBottomBar(): Boolean {
        return false
    }

}
