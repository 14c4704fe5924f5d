package callbacks

import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment

/**
 * The Bluetooth link came up or went down: the screen's link icon follows, and the connecting
 * panel, shown while the link comes up, goes.
 */
class StateObserver(private val fragment: BluetoothControlFragment) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        fragment.updateConnectIcon()
        fragment.loadingHelper?.hide()
    }
}
