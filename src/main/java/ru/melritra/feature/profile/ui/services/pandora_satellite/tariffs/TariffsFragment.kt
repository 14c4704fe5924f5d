package ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentTariffsBinding
import profile.generated.StringRes
import tariff.compare.TariffCallback2
import tariff.compare.TariffCompareAdapter
import vibration.BaseFragment

/**
 * The satellite service's two tariffs compared feature by feature; a feature's row tells more of
 * it, and the footer's buttons choose a tariff and open its offer terms.
 */
class TariffsFragment : BaseFragment() {

    lateinit var fragmentBinding: FragmentTariffsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentTariffsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TariffCompareAdapter()
        adapter.callback = TariffCallback2(this)
        fragmentBinding.rvTariffs.layoutManager = LinearLayoutManager(requireContext())
        fragmentBinding.rvTariffs.adapter = adapter
    }

    override fun getTitleResId() = StringRes.tariffs_label

    override fun hasBottomBar() = false
}
