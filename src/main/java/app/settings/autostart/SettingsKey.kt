package app.settings.autostart

import app.injection.fragment.InjectableFragment

/** A page of the auto-start settings screens, entered in their injector maps; its content comes with its feature issue. */
class SettingsKey : InjectableFragment()
