package ru.melritra.feature.settings.ui.nav.main

import app.injection.fragment.InjectableFragment

/** Screen entered in MainComponent's injector map; its content comes with its feature issue. */
class NavMainSettingsFragment : InjectableFragment()
