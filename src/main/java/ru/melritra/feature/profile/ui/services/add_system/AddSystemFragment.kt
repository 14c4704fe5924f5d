package ru.melritra.feature.profile.ui.services.add_system

import app.injection.fragment.InjectableFragment

/** Screen entered in MainComponent's injector map; its content comes with its feature issue. */
class AddSystemFragment : InjectableFragment()
