package control.device

import androidx.viewpager.widget.ViewPager

/** Remembers the car picture page the user swiped to. */
class PagerPageListener(private val fragment: DeviceControlFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.appViewModel.skinViewPosition = position
    }
}
