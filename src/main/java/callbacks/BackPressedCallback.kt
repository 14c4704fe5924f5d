package callbacks

import androidx.activity.OnBackPressedCallback
import app.history.HistoryView
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment

/**
 * Back on the Bluetooth control screen: the page shown may use it first (the history closes its
 * open event); otherwise the app leaves, this screen being its first.
 */
class BackPressedCallback(private val fragment: BluetoothControlFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val page = fragment.pagerAdapter.fragments.getOrNull(fragment.fragmentBinding.viewPager.currentItem)
        if (page is HistoryView && page.handleBackPress()) return
        fragment.requireActivity().finish()
    }
}
