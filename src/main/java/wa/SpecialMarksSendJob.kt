package wa

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import kotlinx.coroutines.CoroutineScope
import profile.generated.IdRes
import ru.melritra.common.base.Response
import ru.melritra.connect.R
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment
import utils.showMessage
import kotlin.coroutines.Continuation

/**
 * Sends the satellite service application of [fragment] with its progress shown; once sent, the
 * active subscription screen opens with the application's data in place of the wizard.
 */
class SpecialMarksSendJob(
    private val fragment: SpecialMarksFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragmentBinding = fragment.fragmentBinding
        fragmentBinding.llProgress.visibility = View.VISIBLE
        val response = fragment.profileViewModel.sendSatelliteApplication(fragment.offeringData)
        fragmentBinding.llProgress.visibility = View.GONE
        if (response is Response.Success) {
            // The wizard's steps leave with it: Back goes to the service, not to a second sending.
            fragment.findNavController().navigate(IdRes.sputnikActiveSubscribeFragment, fragment.offeringData.toBundle(),
                navOptions { popUpTo(R.id.feature_profile_pandor_services_nav_graph) { inclusive = true } })
        } else {
            fragment.showMessage((response as Response.Error).message ?: "Заявка не отправлена", false)
        }
    }
}
