package listeners

import androidx.viewpager.widget.ViewPager
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Actions of the control screens by [kind]; 16: the Bluetooth control screen's tab the user
 * switched to goes into the crash reports, which then tell which page was open.
 */
class ButtonActionListener(private val kind: Int) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        if (kind == 16) FirebaseCrashlytics.getInstance().setCustomKey("bluetooth_control_tab", position)
    }
}
