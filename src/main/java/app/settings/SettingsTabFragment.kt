package app.settings

/** The control screen's settings tab: [settings.SettingsTabFragment]. */
typealias SettingsTabFragment = settings.SettingsTabFragment
