package control.device

import android.widget.TextView
import app.resources.ViewIds
import ru.melritra.common.base.OutTempType

/** The weather temperature at the car's place, in the outside temperature panel when that is its source. */
class WeatherObserver(private val fragment: DeviceControlFragment) : (Int?) -> Unit {
    override fun invoke(temperature: Int?) {
        if (temperature == null || fragment.appViewModel.outTempType != OutTempType.WEATHER) return
        fragment.view?.findViewById<TextView>(ViewIds.outTemp)?.text = "$temperature\u00b0"
    }
}
