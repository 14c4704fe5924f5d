/*
 * Lists rule types for the current device; each row is toggled through a RuleToggleListener.
 * onAttach fetches the activity-scoped ApplicationViewModel and a RulesSettingsViewModel scoped to
 * the parent fragment, so this fragment must be nested in another fragment. onViewCreated builds
 * the adapter, registers rulesObserver on the view model's rules live data and starts a load.
 * Pull-to-refresh repeats the same load. Nothing loads while there is no current device.
 */
package ru.melritra.feature.settings.ui.app.rules

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.binding.RulesSettingsBinding
import app.config.StringResources
import app.flow.ViewModelFactory
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.rules.RulesSettingsViewModel
import rules.RuleToggleListener
import rules.RulesAdapter
import rules.RulesStateObserver
import vibration.BaseFragment

class RulesSettingsFragment : BaseFragment() {
  lateinit var appViewModel: ApplicationViewModel
  lateinit var vm: RulesSettingsViewModel

  lateinit var fragmentBinding: RulesSettingsBinding
  lateinit var adapter: RulesAdapter

  /**
   * A single observer instance per fragment, so the object removed in onDetach is the same one
   * registered in onViewCreated.
   */
  private val rulesObserver = RulesStateObserver(this)

  override fun getTitleRes(): Int {
    return StringResources.push_settings_rules_label
  }

  override fun isCloseable(): Boolean {
    return false
  }

  override fun isTopLevel(): Boolean {
    return true
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    appViewModel = ViewModelFactory.viewModelOf(
      requireActivity(),
      ApplicationViewModel::class.java
    )
    // requireParentFragment throws if this fragment is not hosted inside another fragment.
    vm = ViewModelFactory.parentViewModelOf(
      requireParentFragment(),
      RulesSettingsViewModel::class.java
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    fragmentBinding = RulesSettingsBinding.inflate(inflater)
    return fragmentBinding.root
  }

  override fun onDetach() {
    super.onDetach()
    // The view model belongs to the parent and can outlive this fragment, so the observer is
    // removed to stop it calling into a detached fragment.
    vm.getRulesStateLiveData().removeObserver(rulesObserver)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val context = requireContext()
    // Rule types shown in the list, in display order
    val triggers = arrayListOf(
      1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 37, 32, 33,
      250
    )
    val manager = LinearLayoutManager(activity)
    adapter = RulesAdapter(
      context,
      triggers,
      listener = RuleToggleListener(
        this
      )
    )
    fragmentBinding.rulesList.layoutManager = manager
    fragmentBinding.rulesList.adapter = adapter
    vm.getRulesStateLiveData().addObserver(rulesObserver)
    // The device is read once here, so each refresh reloads this same device even if the current
    // device changes later.
    val currentDevice = appViewModel.currentDevice
    currentDevice?.let { vm.load(it.id, appViewModel.mobileId) }
    // A refresh only starts a new load; it does not clear the spinner here.
    fragmentBinding.swipeRefresh.setOnRefreshListener {
      currentDevice?.let { vm.load(it.id, appViewModel.mobileId) }
    }
  }

  companion object {
    const val DEFAULT_RULE_ID = 0
  }
}
