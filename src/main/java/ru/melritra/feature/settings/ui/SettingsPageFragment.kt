package ru.melritra.feature.settings.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import app.flow.ViewModelFactory
import com.dx.dxloadingbutton.lib.LoadingButton
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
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

    /** The save button of a save that runs: the state ending it shows on it. */
    private var savingButton: LoadingButton? = null

    /** [button] turns while [send] saves the page, until [showSaveResult] gets the state that ends the save. */
    protected fun save(button: LoadingButton, send: () -> Unit) {
        savingButton = button
        button.startLoading()
        send()
    }

    /** The settings read back end a save with a tick; a failure is crossed by [showSettingsLoadState]. */
    protected fun showSaveResult(state: SettingsViewModelState) {
        val button = savingButton ?: return
        if (state is LoadingSettingsViewModelState) return
        savingButton = null
        if (state !is FailLoadSettingsViewModelState) button.loadingSuccessful()
    }
}
