package rules

import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment

/** Stores the push rules of the current unit with the rule just switched on or off. */
class RuleToggleListener(private val fragment: RulesSettingsFragment) {

    fun onToggled(rule: Int, enabled: Boolean) {
        val device = fragment.appViewModel.currentDevice ?: return
        val rules = fragment.adapter.enabledRules.filter { it != rule }.toMutableList()
        if (enabled) rules.add(rule)
        fragment.adapter.enabledRules = rules
        fragment.vm.save(device.id, fragment.appViewModel.mobileId, rules)
    }
}
