/*
 * Shows a help page: the address passed in the "reference" argument is loaded into the web view
 * that makes up the whole layout.
 */
package ru.melritra.feature.settings.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.config.LayoutIds
import app.res.StringIds
import vibration.BaseFragment

/** A help page: the address in the "reference" argument, shown in a web view. */
class WebFragment : BaseFragment() {

    override fun getTitleRes(): Int = StringIds.help_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.fragment_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated root is cast to WebView, so fragment_web must have one at its root. With no
        // arguments or no "reference" string, nothing is loaded and the page stays blank.
        arguments?.getString("reference")?.let { (view as WebView).loadUrl(it) }
    }
}
