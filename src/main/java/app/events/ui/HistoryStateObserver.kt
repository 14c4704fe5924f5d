package app.events.ui

import android.view.View
import ru.melritra.common.viewModel.history.HistoryViewModelState

/** Puts each state of the feed on the history screen: the list, the first-load spinner, pull-to-refresh. */
class HistoryStateObserver(private val fragment: HistoryFragment) : (HistoryViewModelState) -> Unit {
    override fun invoke(state: HistoryViewModelState) {
        fragment.adapter.setState(state, fragment.historyVM)
        val binding = fragment.fragmentBinding
        binding.loadingView.visibility = if (state.isLoading && state.events.isEmpty()) View.VISIBLE else View.GONE
        if (!state.isLoading) binding.swipeRefresh.isRefreshing = false
    }
}
