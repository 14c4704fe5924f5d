/*
 * Refreshes the Bluetooth settings screen when a non-null alarm status arrives, but only while
 * that fragment is resumed.
 */
package app.calling

import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.feature.settings.ui.SettingsBluetoothFragment

class AlarmStatusObserver(private val fragment: SettingsBluetoothFragment) : (AlarmStatus?) -> Unit {
    override fun invoke(state: AlarmStatus?) {
        if(state != null) {
            if(fragment.isResumed) {
                fragment.updateUi()
            }
        }
    }
}
