/*
 * Reacts to every scroll of the history list. It hides the bottom sheet, stores the adapter's item
 * count on the fragment, and starts a delayed history load in the fragment's lifecycle scope when
 * the last visible item comes within prefetchThreshold of the end and no load is in progress.
 */
package app.events.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

class HistoryScrollListener(
    private val fragment: BottomSheetFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        fragment.bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        fragment.itemCount = fragment.layoutManager.itemCount
        val lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition()
        // Load more history when the end of the list comes close
        if (!fragment.isLoading && fragment.itemCount <= (lastVisibleItem + fragment.prefetchThreshold)) {
            fragment.lifecycleScope.launch {
                DelayedHistoryLoad(fragment).execute()
            }
        }
    }
}
