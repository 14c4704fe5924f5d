package app.control

import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.feature.control.ui.fragments.ControlFragment

/** An event from the server updates shows the link works: the link icon leaves the download look. */
class EventObserver(private val fragment: ControlFragment) : (DeviceEvent?) -> Unit {
    override fun invoke(event: DeviceEvent?) {
        if (event == null) return
        fragment.updatesViewModel.lastStatus?.let { fragment.updateMenuIcon(it, false) }
    }
}
