package control.device

import android.view.View

/** A long press on the static map image asks for the route to the car. */
class YandexMapLongClickListener(private val fragment: DeviceControlFragment) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        MapNavigator(fragment).invoke(false)
        return true
    }
}
