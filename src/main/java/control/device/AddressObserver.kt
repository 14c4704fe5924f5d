package control.device

import android.widget.TextView
import app.resources.ViewIds

/** The address of the car's place, on the address line. */
class AddressObserver(private val fragment: DeviceControlFragment) : (String?) -> Unit {
    override fun invoke(address: String?) {
        if (address == null) return
        fragment.view?.findViewById<TextView>(ViewIds.address)?.text = address
    }
}
