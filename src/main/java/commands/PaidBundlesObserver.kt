package commands

import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment

/** Keeps on [fragment] the unit's paid service group just read, and the one read before it. */
class PaidBundlesObserver(private val fragment: ControlButtonsFragment) : (List<PaidBundleGroup>?) -> Unit {

    override fun invoke(groups: List<PaidBundleGroup>?) {
        fragment.lastBundleGroup = fragment.currentBundleGroup
        fragment.currentBundleGroup = groups?.firstOrNull()
    }
}
