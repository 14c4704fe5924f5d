package ru.melritra.feature.settings.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.StringIds
import app.settings.binding.HelpBinding
import help.navigation.HelpLinkClickListener
import vibration.BaseFragment

/** Help: each row opens its page (GSM commands, instruction, service mode, tag off) in [WebFragment]. */
class HelpFragment : BaseFragment() {

    lateinit var fragmentBinding: HelpBinding

    override fun getTitleRes(): Int = StringIds.help_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = HelpBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page kinds of HelpLinkClickListener, one for each row.
        listOf(fragmentBinding.lvGsm, fragmentBinding.lvInstruction, fragmentBinding.lvServiceMode, fragmentBinding.lvTokenDisable)
            .forEachIndexed { kind, row -> row.setOnClickListener(HelpLinkClickListener(this, row, kind)) }
    }
}
