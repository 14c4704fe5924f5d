package app.dialog

import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment

/**
 * Watches the unit's paid service groups while the tariffs show: once one of them has days left
 * (a subscription runs), there is no tariff to choose and the screen closes.
 */
class TariffsObserver(private val fragment: Nav08TariffsFragment) : (List<PaidBundleGroup>?) -> Unit {

    override fun invoke(groups: List<PaidBundleGroup>?) {
        if (groups?.any { it.getDaysLeft() > 0 } == true) fragment.navBack()
    }
}
