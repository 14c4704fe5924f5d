package callbacks

import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment

/** An event came over the Bluetooth link, so the link is up: the link icon shows it. */
class EventObserver(private val fragment: BluetoothControlFragment) : (DeviceEvent?) -> Unit {
    override fun invoke(event: DeviceEvent?) {
        if (event != null) fragment.updateConnectIcon()
    }
}
