package app.navigation

import android.view.View

/** A tap on a car-picture page opens the devices list. */
class NavigateClickListener(private val navigator: DevicesNavigator) : View.OnClickListener {
    override fun onClick(v: View?) {
        navigator.navigateToDevices()
    }
}
