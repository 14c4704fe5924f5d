package rules

import android.view.View
import ru.melritra.common.base.Response
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment

/** Shows the push rules read from the server and ends the loading and the swipe refresh. */
class RulesStateObserver(private val fragment: RulesSettingsFragment) : (Response<List<Int>>) -> Unit {

    override fun invoke(state: Response<List<Int>>) {
        val binding = fragment.fragmentBinding
        binding.loadingView.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        if (state is Response.Success) fragment.adapter.enabledRules = state.data
    }
}
