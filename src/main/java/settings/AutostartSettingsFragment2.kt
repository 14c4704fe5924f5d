package settings

import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment

/** The notifications page of the app settings: the push rules screen, under the name its caller uses. */
typealias AutostartSettingsFragment2 = RulesSettingsFragment
