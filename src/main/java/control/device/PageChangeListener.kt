package control.device

import androidx.viewpager.widget.ViewPager

/** Remembers the car picture page the user swiped to on the Bluetooth control page. */
class PageChangeListener(private val fragment: ControlDeviceFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.appViewModel.skinViewPosition = position
    }
}
