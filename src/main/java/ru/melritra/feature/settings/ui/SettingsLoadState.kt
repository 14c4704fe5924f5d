package ru.melritra.feature.settings.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.StringResources
import app.res.StringIds
import com.dx.dxloadingbutton.lib.LoadingButton
import extensions.showErrorCode
import extensions.showErrorDialog
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

/**
 * What every settings page shows of a load [state]: the refresh stops; loading shows the loader; a
 * failure hides it, fails the save button and tells the error. Loaded states are the page's own.
 */
fun showSettingsLoadState(
    fragment: Fragment,
    swipeRefresh: SwipeRefreshLayout,
    loadingView: View,
    saveButton: LoadingButton,
    state: SettingsViewModelState
) {
    swipeRefresh.isRefreshing = false
    when (state) {
        is LoadingSettingsViewModelState -> loadingView.visibility = View.VISIBLE
        is FailLoadSettingsViewModelState -> {
            loadingView.visibility = View.GONE
            saveButton.loadingFailed()
            showErrorCode(fragment, state.code)
            if (!state.message.isNullOrEmpty()) {
                showErrorDialog(fragment, fragment.getString(StringIds.error_label), state.message!!)
            }
        }
    }
}

/** Tells the user that the device's settings could not be read. */
fun showSettingsNotRead(fragment: Fragment) {
    showErrorDialog(
        fragment,
        fragment.getString(StringIds.device_settings_title),
        fragment.getString(StringResources.settings_does_not_read_message)
    )
}

/**
 * [showSettingsLoadState] for a NAV settings page; loaded settings hide the loader and go to [show],
 * none read from the server are told.
 */
fun showNavSettingsLoadState(
    fragment: Fragment,
    swipeRefresh: SwipeRefreshLayout,
    loadingView: View,
    saveButton: LoadingButton,
    state: SettingsViewModelState,
    show: (NavSettings) -> Unit
) {
    showSettingsLoadState(fragment, swipeRefresh, loadingView, saveButton, state)
    if (state is LoadedNavSettingsViewModelState) {
        loadingView.visibility = View.GONE
        val settings = state.settings
        if (settings == null) {
            if (state.fromServer) showSettingsNotRead(fragment)
        } else {
            show(settings)
        }
    }
}
