package listeners

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.marcoscg.dialogsheet.DialogSheet

/**
 * Actions of the control screens by [kind]: the tab the user switched to (16: on the Bluetooth
 * control screen, 17: on the online one) goes into the crash reports, which then tell which page
 * was open; as the cancel of a confirmation sheet (20, 21: the NAV screen's tracking on and off)
 * it leaves things as they are, the sheet closing itself.
 */
class ButtonActionListener(private val kind: Int) : ViewPager.SimpleOnPageChangeListener(), DialogSheet.OnNegativeClickListener {
    override fun onPageSelected(position: Int) {
        when (kind) {
            16 -> FirebaseCrashlytics.getInstance().setCustomKey("bluetooth_control_tab", position)
            17 -> FirebaseCrashlytics.getInstance().setCustomKey("control_tab", position)
        }
    }

    override fun onClick(view: View) {
    }
}
