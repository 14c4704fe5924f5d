package callbacks

import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment

/** The Bluetooth link came up or went down: the screen's link icon follows. */
class StateObserver(private val fragment: BluetoothControlFragment) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        fragment.updateConnectIcon()
    }
}
