package ru.melritra.feature.settings.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import app.flow.ViewModelFactory
import ru.melritra.common.viewModel.common.ApplicationViewModel
import vibration.BaseFragment

/**
 * A settings page: takes its parent's settings view model and the app's on attach and loads the
 * current device's settings, as [loadSettings] does again on pull-to-refresh.
 */
abstract class SettingsPageFragment<VM : ViewModel>(
    private val viewModelClass: Class<VM>,
    private val load: VM.(Long) -> Unit
) : BaseFragment() {

    lateinit var vm: VM
    lateinit var appViewModel: ApplicationViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelFactory.getParent(requireParentFragment(), viewModelClass)
        appViewModel = ViewModelFactory.getActivity(requireActivity(), ApplicationViewModel::class.java)
        loadSettings()
    }

    /** Loads the current device's settings from the server; nothing without a device. */
    protected fun loadSettings() {
        appViewModel.currentDevice?.let { vm.load(it.id) }
    }
}
