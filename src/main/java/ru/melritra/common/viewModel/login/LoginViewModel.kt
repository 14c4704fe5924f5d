package ru.melritra.common.viewModel.login

import androidx.lifecycle.ViewModel

/** The login screen's view model; the profile screen keeps one beside its own. */
class LoginViewModel : ViewModel() {
    /** Registers a new user with the app's client credentials. */
    fun register(email: String, password: String, name: String, lastName: String, middleName: String, clientId: String, clientSecret: String) {
        // ISSUE-SKELETON: filled by issue 10
    }
}
