package ru.melritra.feature.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentPolicyWebBinding
import ru.melritra.connect.R
import vibration.BaseFragment

/** The privacy policy page, from the address the link passes as its "reference" argument. */
class WebPolicyFragment : BaseFragment() {

    override fun getTitleResId(): Int = R.string.policy_label

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPolicyWebBinding.inflate(inflater)
        requireArguments().getString("reference")?.let { binding.webView.loadUrl(it) }
        return binding.root
    }
}
