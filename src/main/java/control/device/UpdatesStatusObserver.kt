package control.device

import ru.melritra.common.domain.entity.updates.AlarmStatus

/** A status the unit sends over Bluetooth, shown on the Bluetooth control page. */
class UpdatesStatusObserver(private val fragment: ControlDeviceFragment) : (AlarmStatus?) -> Unit {
    override fun invoke(status: AlarmStatus?) {
        if (status == null || fragment.view == null) return
        fragment.applyStatus(status)
    }
}
