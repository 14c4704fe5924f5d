package app.heater

import androidx.fragment.app.Fragment

/** [heater.HeaterUtils] under the name the app settings' control page calls. */
object HeaterUtils {
    @JvmStatic
    fun updateHeater(fragment: Fragment, bluetooth: Boolean) = heater.HeaterUtils.updateHeater(fragment, bluetooth)
}
