package listeners

import android.view.View
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfile
import ru.melritra.feature.profile.ui.ProfileFragment
import java.util.Locale

/**
 * Shows the user's profile on [fragment]: the name, surname, patronymic and balance; while the
 * profile is not read (null) the loading indicator shows instead; a balance not read shows nothing.
 */
class ProfileStateObserver(private val fragment: ProfileFragment) : (ApiUserProfile?) -> Unit {

    override fun invoke(profile: ApiUserProfile?) {
        val binding = fragment.fragmentBinding
        binding.profileLoading.visibility = if (profile == null) View.VISIBLE else View.GONE
        if (profile == null) return
        binding.swipeRefresh.isRefreshing = false
        binding.name.text = profile.name_i.orEmpty()
        binding.lastName.text = profile.name_f.orEmpty()
        binding.secondName.text = profile.name_o.orEmpty()
        binding.balance.text = profile.balance?.let { String.format(Locale.getDefault(), "%.2f ₽", it) }.orEmpty()
    }
}
