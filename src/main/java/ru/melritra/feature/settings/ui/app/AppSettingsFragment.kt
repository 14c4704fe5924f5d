/*
 * Builds a tabbed settings screen whose pages are child fragments held in a
 * ManagedFragmentAdapter. onAttach gets the activity-scoped ApplicationViewModel and fills the
 * adapter with two or three pages, depending on the current device. onViewCreated runs later,
 * attaches that adapter to the view pager and titles the tabs by position. The tab titles repeat
 * the device check from onAttach, so both checks must stay in step or labels land on the wrong
 * pages.
 */
package ru.melritra.feature.settings.ui.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.binding.AppSettingsBinding
import app.config.StringResources
import app.flow.ViewModelFactory
import app.fragments.ManagedFragmentAdapter
import app.res.StringIds
import ru.melritra.common.viewModel.common.ApplicationViewModel
import settings.AutostartSettingsFragment2
import app.settings.DeviceSettingsFragment2
import settings.TintDefaults
import vibration.BaseFragment

class AppSettingsFragment : BaseFragment() {
  lateinit var appViewModel: ApplicationViewModel
  lateinit var adapter: ManagedFragmentAdapter
  lateinit var fragmentBinding: AppSettingsBinding

  override fun getTitleRes(): Int {
    return StringIds.app_settings_title
  }

  override fun isTopLevel(): Boolean {
    return true
  }

  override fun isCloseable(): Boolean {
    return false
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    appViewModel = ViewModelFactory.viewModelOf(
      requireActivity(),
      ApplicationViewModel::class.java
    )
    adapter = ManagedFragmentAdapter(childFragmentManager)
    adapter.addFragment(TintDefaults())
    // Navigation devices other than NAV-12 get no control settings tab
    if (!(appViewModel.currentDevice?.isNav == true && appViewModel.currentDevice?.isNav12 == false)) {
      adapter.addFragment(DeviceSettingsFragment2())
    }
    adapter.addFragment(AutostartSettingsFragment2())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    fragmentBinding = AppSettingsBinding.inflate(inflater)
    return fragmentBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Keeps up to three pages on each side alive, so all pages stay created while the user
    // switches tabs.
    fragmentBinding.viewPager.offscreenPageLimit = 3
    fragmentBinding.viewPager.adapter = adapter
    // Tabs are created from the adapter's pages here, so their texts can only be set after this
    // call.
    fragmentBinding.tabs.setupWithViewPager(fragmentBinding.viewPager)
    fragmentBinding.tabs.getTabAt(0)?.setText(StringResources.app_main_settings)
    // With no current device both checks are false, so the pages are main, control, notifications.
    // A navigation device that is not NAV-12 has only two pages, so index 1 is notifications.
    if (appViewModel.currentDevice?.isNav == true && appViewModel.currentDevice?.isNav12 == false) {
      fragmentBinding.tabs.getTabAt(1)?.setText(StringResources.app_notifications_settings)
    } else {
      fragmentBinding.tabs.getTabAt(1)?.setText(StringResources.app_control_settings)
      fragmentBinding.tabs.getTabAt(2)?.setText(StringResources.app_notifications_settings)
    }
  }
}
