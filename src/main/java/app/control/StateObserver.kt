package app.control

import ru.melritra.feature.control.ui.fragments.ControlFragment

/** The Bluetooth link came up or went down: the link icon of the control screen follows. */
class StateObserver(private val fragment: ControlFragment) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        fragment.updatesViewModel.lastStatus?.let { fragment.updateMenuIcon(it, false) }
    }
}
