package app.nav.control

import ru.melritra.common.domain.entity.updates.AlarmStatus

/** A new status: the status line, the pre-heater button and gauges, the tracker on the map. */
class StatusObserver(private val fragment: NavControlFragment) : (AlarmStatus?) -> Unit {
    override fun invoke(status: AlarmStatus?) {
        if (status == null) return
        fragment.statusLineFragment?.updateStatus(status, true)
        fragment.fragmentBinding.controlButtons.centerCommand = if (status.deviceState?.preHeater == true) 22 else 21
        fragment.fragmentBinding.controlButtons.refreshIcons()
        fragment.updatePreheaterInfo()
        fragment.updateTrackPosition(status)
    }
}
