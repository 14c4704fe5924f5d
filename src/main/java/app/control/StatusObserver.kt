package app.control

import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.feature.control.ui.fragments.ControlFragment

/** A status from the server updates: the link icon of the control screen follows it, and it is kept. */
class StatusObserver(private val fragment: ControlFragment) : (AlarmStatus?) -> Unit {
    override fun invoke(status: AlarmStatus?) {
        if (status == null) return
        fragment.updateMenuIcon(status, false)
        fragment.cachedStatus = status
    }
}
