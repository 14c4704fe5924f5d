package rules

import ru.melritra.common.base.Response
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment

/** Stores the push rules of the current unit with the rule just switched on or off. */
class RuleToggleListener(private val fragment: RulesSettingsFragment) {

    fun onToggled(rule: Int, enabled: Boolean) {
        val device = fragment.appViewModel.currentDevice ?: return
        // Rules not read from the server are not saved over the ones it keeps: the switch goes back.
        if (fragment.vm.getRulesStateLiveData().value !is Response.Success) {
            fragment.adapter.notifyDataSetChanged()
            return
        }
        val rules = fragment.adapter.enabledRules.filter { it != rule }.toMutableList()
        if (enabled) rules.add(rule)
        fragment.adapter.enabledRules = rules
        fragment.vm.save(device.id, fragment.appViewModel.mobileId, rules)
    }
}
