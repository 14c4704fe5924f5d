package app.control

import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.feature.control.ui.fragments.ControlFragment

/** An event over the Bluetooth link shows the link is up: the link icon follows. */
class BluetoothEventObserver(private val fragment: ControlFragment) : (DeviceEvent?) -> Unit {
    override fun invoke(event: DeviceEvent?) {
        if (event == null) return
        fragment.updatesViewModel.lastStatus?.let { fragment.updateMenuIcon(it, false) }
    }
}
