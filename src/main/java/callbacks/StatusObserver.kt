package callbacks

import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment

/** A status came over the Bluetooth link, so the link is up: the link icon shows it. */
class StatusObserver(private val fragment: BluetoothControlFragment) : (AlarmStatus?) -> Unit {
    override fun invoke(status: AlarmStatus?) {
        if (status != null) fragment.updateConnectIcon()
    }
}
