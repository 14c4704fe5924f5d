package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.melritra.connect.R

/**
 * The profile page of the control screen: a navigation host with the profile's screens, back at
 * the profile whenever the page shows again.
 */
class ProfileFragment2 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_host, container, false)

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { ProfileNavigation(this@ProfileFragment2).navigate() }
    }
}
