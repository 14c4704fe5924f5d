package app.settings.autostart

import android.view.View

/** The Bluetooth unit's autostart page of start conditions: the fuel box goes into the unit's settings. */
class ProfileKey : AutostartFragmentBase() {
    override fun considerFuelListener() = View.OnClickListener {
        pageSettings(this)?.autostartConsiderFuel = fragmentBinding.considerFuel.isChecked
    }
}
