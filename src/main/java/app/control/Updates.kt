package app.control

import ru.melritra.feature.control.ui.fragments.ControlFragment

/**
 * The control screen came back: the updates of the unit run again, and until a status comes the
 * link icon may show the download look.
 */
suspend fun ControlFragment.refreshStatus() {
    updatesViewModel.startUpdates()
    updatesViewModel.lastStatus?.let { updateMenuIcon(it, true) }
}

/** The network came back: the updates are opened anew. */
suspend fun ControlFragment.reconnectUpdates() {
    updatesViewModel.stopUpdates()
    updatesViewModel.startUpdates()
}
