package ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields

import app.injection.fragment.InjectableFragment

/** Screen entered in MainComponent's injector map; its content comes with its feature issue. */
class ContactInfoFragment : InjectableFragment()
