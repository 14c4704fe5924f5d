/*
 * Edits the heater-stop temperature, its on/off flag and the heater-stop time. Changes are written
 * straight into the settings object held by the parent NavPreheaterSettingsFragment rather than
 * sent as view-model intents. Loaded settings flow back into the widgets through
 * SettingsStateObserver, which is added in onViewCreated and removed in onDestroyView.
 */
package autostart.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.flow.ViewModelFactory
import app.injection.fragment.InjectableFragment
import app.settings.binding.HeaterStopBinding
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.feature.settings.ui.nav.preheater.NavPreheaterSettingsFragment

class NavPreheaterSettingsFragment2 : InjectableFragment() {

      lateinit var fragmentBinding: HeaterStopBinding
      lateinit var vm: NavSettingsViewModel
      private val stateObserver = SettingsStateObserver(this)

      lateinit var localDataSource : LocalDataSource

      override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            fragmentBinding = HeaterStopBinding.inflate(inflater)

            return fragmentBinding.rootView
      }

      override fun onDestroyView() {
            super.onDestroyView()

            vm.loadSettingsStateLiveData.removeObserver(stateObserver)
      }

      override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Uses the same owner, two fragment levels up, as NavDaysSettingsFragment.
            vm = ViewModelFactory.obtain(requireParentFragment().requireParentFragment(), NavSettingsViewModel::class.java)

            vm.loadSettingsStateLiveData.addObserver(stateObserver)

            fragmentBinding.heaterStopTemp.onChanged = ({
                  // The cast throws ClassCastException unless the parent is a
                  // NavPreheaterSettingsFragment. A null settings object turns both writes below
                  // into no-ops.
                  val settings = (requireParentFragment() as NavPreheaterSettingsFragment).settings

                  settings?.heaterStopTempEnabled = fragmentBinding.heaterStopTemp.enable
                  // toInt truncates toward zero, so a widget value of 45.7 is stored as 45.
                  settings?.heaterStopTemp = fragmentBinding.heaterStopTemp.value.toInt()
            })

            fragmentBinding.heaterStopTime.onChanged = ({
                  val settings = (requireParentFragment() as NavPreheaterSettingsFragment).settings

                  settings?.heaterStopTime = fragmentBinding.heaterStopTime.value.toInt()
            })
      }
}
