package app.nav.control

import ru.melritra.common.domain.entity.events.DeviceEvent

/** An event of the tracker may change its modes (tracking, pre-heater): its settings are read again. */
class EventObserver(private val fragment: NavControlFragment) : (DeviceEvent?) -> Unit {
    override fun invoke(event: DeviceEvent?) {
        if (event == null) return
        fragment.applicationViewModel.currentDevice?.let { fragment.settingsVM.loadFromServer(it.id) }
    }
}
