/*
 * Waits 500 ms, then asks the fragment's history view model for up to 5 more entries without
 * resetting the list.
 */
package app.events.ui

import kotlinx.coroutines.delay

class DelayedHistoryLoad(private val fragment: BottomSheetFragment) {
    suspend fun execute() {
        delay(500)
        fragment.historyViewModel.loadHistory(resetList = false, skipBySkin = false, limit = 5)
    }
}
