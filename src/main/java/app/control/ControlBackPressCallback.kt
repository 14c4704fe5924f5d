package app.control

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.history.HistoryView
import ru.melritra.feature.control.ui.fragments.ControlFragment

/**
 * Back on the control screen: the page shown may use it first (the control page and the history
 * close their open sheet, a tab with its own screens goes back among them); otherwise the app
 * leaves, this screen being its first.
 */
class ControlBackPressCallback(private val fragment: ControlFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The page the pager shows: after the activity is made again, the pager's own, not the list's.
        val pager = fragment.fragmentBinding.viewPager
        val page = if (fragment.pagerAdapter.count > 0) fragment.pagerAdapter.instantiateItem(pager, pager.currentItem) as Fragment else null
        if (page is HistoryView && page.handleBackPress()) return
        val tabHost = page?.childFragmentManager?.fragments?.firstOrNull { it is NavHostFragment } as NavHostFragment?
        if (tabHost?.navController?.popBackStack() == true) return
        fragment.requireActivity().finish()
    }
}
