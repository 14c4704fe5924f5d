package ru.melritra.feature.profile.ui.services.pandora_satellite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.OfertaBinding
import app.format.FormatUtils
import app.navigation.NavOptionsFactory
import profile.generated.IdRes
import profile.generated.StringRes
import ru.melritra.feature.profile.models.OfferingData
import vibration.BaseFragment

/** The satellite service's offer terms for the tariff chosen; accepting them leads to the documents. */
class OfertaFragment : BaseFragment() {

    lateinit var fragmentBinding: OfertaBinding

    /** The tariff chosen, handed on to the document steps. */
    lateinit var offeringData: OfferingData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = OfertaBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offeringData = OfferingData.fromBundle(arguments)
        // The terms page comes from the app assets.
        fragmentBinding.webView.loadUrl("file:///android_asset/sputnik-oferta.html")
        fragmentBinding.btnNext.setOnClickListener {
            FormatUtils.navigate(NavOptionsFactory.INSTANCE, false, findNavController(),
                IdRes.action_ofertaFragment_to_clientCard, offeringData.toBundle())
        }
        fragmentBinding.btnBack.setOnClickListener { navBack() }
    }

    override fun getTitleResId() = StringRes.oferta_label

    override fun hasBottomBar() = false
}
