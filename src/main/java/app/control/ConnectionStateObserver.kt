package app.control

import ru.melritra.feature.control.ui.fragments.ControlFragment

/** Whether the server answers the updates: while it does not, the link icon may show the download look. */
class ConnectionStateObserver(private val fragment: ControlFragment) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        fragment.updatesViewModel.lastStatus?.let { fragment.updateMenuIcon(it, !connected) }
    }
}
