package ru.melritra.common.viewModel.devices

import androidx.lifecycle.ViewModel

/** The user's devices: adding one by its own login, password and a name. */
class DevicesViewModel : ViewModel() {
    fun register(login: String, password: String, name: String) {
        // ISSUE-SKELETON: filled by issue 10
    }
}
