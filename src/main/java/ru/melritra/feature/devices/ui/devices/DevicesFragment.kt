package ru.melritra.feature.devices.ui.devices

import app.injection.fragment.InjectableFragment

/** Screen entered in MainComponent's injector map; its content comes with its feature issue. */
class DevicesFragment : InjectableFragment()
