/*
 * Stores a toggle's new checked state in the appViewModel setting picked by the construction
 * index, and any index outside 0 to 4 sets internalTempEnabled.
 */
package app.settings

import android.widget.CompoundButton
import app.heater.HeaterUtils

internal class ToggleChangeListener(
    private val fragment: DeviceSettingsFragment2,
    private val index: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (index) {
            0 -> fragment.appViewModel.controlSoundEnabled = isChecked
            1 -> fragment.appViewModel.evBatteryTempEnabled = isChecked
            2 -> fragment.appViewModel.showEngineRpm = isChecked
            3 -> {
                fragment.appViewModel.tpmsEnabled = isChecked
                // Only the TPMS toggle has a follow-up step: it calls updateHeater after the new
                // value is stored, passing the device's withoutGsm flag.
                HeaterUtils.updateHeater(
                    fragment,
                    fragment.appViewModel.currentDevice?.withoutGsm == true
                )
            }
            4 -> fragment.appViewModel.engineTempEnabled = isChecked
            else -> fragment.appViewModel.internalTempEnabled = isChecked
        }
    }
}
