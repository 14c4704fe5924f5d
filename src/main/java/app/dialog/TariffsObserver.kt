package app.dialog

import com.google.gson.Gson
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment

/**
 * Watches the unit's paid service groups while the NAV-08 tariffs show: once the group the screen
 * was opened for has days left (its subscription runs), there is no tariff to choose and the
 * screen closes.
 */
class TariffsObserver(private val fragment: Nav08TariffsFragment) : (List<PaidBundleGroup>?) -> Unit {

    override fun invoke(groups: List<PaidBundleGroup>?) {
        val shown = fragment.arguments?.getString("nav_info")
            ?.let { Gson().fromJson(it, PaidBundleGroup::class.java) } ?: return
        if (groups?.any { it.name == shown.name && it.getDaysLeft() > 0 } == true) fragment.navBack()
    }
}
