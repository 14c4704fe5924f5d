/*
 * Turns a chosen tariff title into navigation from the tariffs fragment to the offer screen.
 */
package tariff.compare

import androidx.navigation.fragment.findNavController
import app.format.FormatUtils
import app.navigation.NavOptionsFactory
import profile.generated.IdRes
import ru.melritra.feature.profile.models.OfferingData
import ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment

class TariffCallback2(val fragment: TariffsFragment) : TariffCallback {

    fun selectTariff(tariffTitle: String) {
		// The title is packed into the destination's arguments through OfferingData, so the offer
		// screen learns the choice only from this bundle.
		FormatUtils.navigate(
            NavOptionsFactory.INSTANCE,
            false,
            fragment.findNavController(),
            IdRes.action_tariffsFragment_to_ofertaFragment,
            OfferingData(tariffTitle).toBundle()
        )
	}

}
