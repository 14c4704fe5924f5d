package app.control

import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.feature.control.ui.fragments.ControlFragment

/** A status over the Bluetooth link: the link icon shows the Bluetooth mode. */
class BluetoothStatusObserver(private val fragment: ControlFragment) : (AlarmStatus?) -> Unit {
    override fun invoke(status: AlarmStatus?) {
        if (status != null) fragment.updateMenuIcon(status, false)
    }
}
