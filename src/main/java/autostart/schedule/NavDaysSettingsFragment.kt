/*
 * Shows a weekly autostart schedule with one control per weekday plus a daily control, and turns
 * each change into an intent sent to the NavSettingsViewModel. The binding is inflated in
 * onCreateView. The view model and a state observer are attached in onViewCreated, and the
 * observer is removed in onDestroyView, so each view lifetime holds one registration.
 */
package autostart.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.flow.ViewModelFactory
import app.injection.fragment.InjectableFragment
import app.settings.binding.PreheaterScheduleBinding
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel

class NavDaysSettingsFragment : InjectableFragment() {

      lateinit var fragmentBinding: PreheaterScheduleBinding
      lateinit var vm: NavSettingsViewModel
      /**
       * Created once per fragment instance and reused when the view is recreated, so the object
       * removed in onDestroyView is the same one added in onViewCreated.
       */
      private val stateObserver = AutostartScheduleStateHandler(this)

      override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            fragmentBinding = PreheaterScheduleBinding.inflate(inflater)

            return fragmentBinding.rootView
      }

      override fun onDestroyView() {
            super.onDestroyView()

            // Pairs with the addObserver in onViewCreated, so a recreated view does not leave the
            // old observer attached to the LiveData.
            vm.loadSettingsStateLiveData.removeObserver(stateObserver)
      }

      override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Passes the fragment two levels up, the same owner NavPreheaterSettingsFragment2
            // passes. requireParentFragment throws IllegalStateException if either level has no
            // parent.
            vm = ViewModelFactory.obtain(requireParentFragment().requireParentFragment(), NavSettingsViewModel::class.java)

            vm.loadSettingsStateLiveData.addObserver(stateObserver)

            // day1 through day7 map in order to Monday through Sunday. Each listener forwards the
            // chosen mode unchanged inside its day's intent.
            fragmentBinding.day1.setOnChanged({
                  mode -> vm.callIntent(NavSettingsIntent.ChangeMonSettingsIntent(mode))
            })

            fragmentBinding.day2.setOnChanged({
                  mode -> vm.callIntent(NavSettingsIntent.ChangeTueSettingsIntent(mode))
            })

            fragmentBinding.day3.setOnChanged({
                  mode -> vm.callIntent(NavSettingsIntent.ChangeWedSettingsIntent(mode))
            })

            fragmentBinding.day4.setOnChanged({
                  mode -> vm.callIntent(NavSettingsIntent.ChangeThuSettingsIntent(mode))
            })

            fragmentBinding.day5.setOnChanged({
                  mode -> vm.callIntent(NavSettingsIntent.ChangeFriSettingsIntent(mode))
            })

            fragmentBinding.day6.setOnChanged({
                  mode -> vm.callIntent(NavSettingsIntent.ChangeSatSettingsIntent(mode))
            })

            fragmentBinding.day7.setOnChanged({
                  mode -> vm.callIntent(NavSettingsIntent.ChangeSunSettingsIntent(mode))
            })

            // The daily control sends one all-day intent instead of seven per-day ones.
            fragmentBinding.daily.setOnChanged({
                  mode -> vm.callIntent(NavSettingsIntent.ChangeAllDaySettingsIntent(mode))
            })
      }
}
