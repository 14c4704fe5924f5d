package app.events.ui

import app.injection.fragment.InjectableFragment
import config.RemoteConfig
import javax.inject.Inject

/** The events page of the Bluetooth control screen; its content comes with its feature issue. */
class BottomSheetFragment : InjectableFragment() {
    @Inject
    lateinit var remoteConfig: RemoteConfig
}
