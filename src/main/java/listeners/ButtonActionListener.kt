package listeners

import androidx.viewpager.widget.ViewPager
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Actions of the control screens by [kind]: the tab the user switched to (16: on the Bluetooth
 * control screen, 17: on the online one) goes into the crash reports, which then tell which page
 * was open.
 */
class ButtonActionListener(private val kind: Int) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            16 -> FirebaseCrashlytics.getInstance().setCustomKey("bluetooth_control_tab", position)
            17 -> FirebaseCrashlytics.getInstance().setCustomKey("control_tab", position)
        }
    }
}
