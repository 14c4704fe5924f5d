/*
 * Displays an offer document from a bundled HTML asset in a WebView and lets the user accept it or
 * leave. Accepting posts an empty "oferta" fragment result and navigates back. The back button
 * navigates back with no result, so callers tell the two apart by whether the result arrives.
 */
package ru.melritra.feature.profile.ui.services.pandora_nav_08

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import app.binding.OfertaBinding
import profile.generated.StringRes
import app.navigation.ThemeUtils
import ru.melritra.feature.profile.models.OfferingData
import vibration.BaseFragment
import web.ConnectivityChecker
import web.WebSettingsHelper

class Nav08OfertaFragment : BaseFragment() {

    lateinit var fragmentBinding: OfertaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = OfertaBinding.inflate(inflater)

        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.webView.loadUrl("file:///android_asset/nav08-oferta.html")

        // Extra WebView settings are applied only when the dark theme is active and the checker
        // reports connectivity; otherwise the defaults stay.
        if (ThemeUtils.isDarkTheme(requireContext()) && ConnectivityChecker.isAvailable()) {
            WebSettingsHelper.configure(fragmentBinding.webView.settings)
        }

        fragmentBinding.btnNext.setOnClickListener { setFragmentResult("oferta",Bundle()); navBack() }
        fragmentBinding.btnBack.setOnClickListener { navBack() }

        // offeringData is lateinit and is assigned last here, so reading it before onViewCreated
        // finishes throws.
        offeringData = OfferingData.fromBundle(arguments)
    }

    lateinit var offeringData: OfferingData

    override fun getTitleResId(): Int {
        return StringRes.oferta_label
    }

    override fun hasCustomToolbar(): Boolean {
        return false
    }

    override fun hasBottomBar(): Boolean {
        return false
    }

}
