package settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.flow.ViewModelFactory
import app.resources.ViewIds
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.connect.R

/**
 * The settings tab of a control screen: a navigation host with the settings screens, those of a
 * unit linked over Bluetooth only for a unit without GSM.
 */
class SettingsTabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = ViewIds.nav_settings_fragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab's screens are kept when its view is made again.
        if (childFragmentManager.findFragmentById(ViewIds.nav_settings_fragment) != null) return
        val withoutGsm = ViewModelFactory.viewModel(requireActivity(), ApplicationViewModel::class.java).currentDevice?.withoutGsm == true
        val graph = if (withoutGsm) R.xml.feature_settings_bluetooth_nav_graph else R.xml.feature_settings_nav_graph
        childFragmentManager.beginTransaction()
            .replace(ViewIds.nav_settings_fragment, NavHostFragment.create(graph))
            .commit()
    }
}
