package listeners

import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.feature.profile.ui.ProfileFragment

/** Ends the swipe refresh of [fragment] once the paid service groups of the unit are read. */
class PaidBundlesObserver(private val fragment: ProfileFragment) : (List<PaidBundleGroup>?) -> Unit {

    override fun invoke(groups: List<PaidBundleGroup>?) {
        fragment.fragmentBinding.swipeRefresh.isRefreshing = false
    }
}
