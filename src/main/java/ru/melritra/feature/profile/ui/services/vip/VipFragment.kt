package ru.melritra.feature.profile.ui.services.vip

import app.injection.fragment.InjectableFragment

/** Screen entered in MainComponent's injector map; its content comes with its feature issue. */
class VipFragment : InjectableFragment() {
    companion object {
        /** The state code this screen's dialog handlers read (none kept yet: 0). */
        const val STATE = 0
    }
}
