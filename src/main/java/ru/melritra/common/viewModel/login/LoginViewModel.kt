package ru.melritra.common.viewModel.login

import androidx.lifecycle.ViewModel

/** The login screen's view model; the profile screen keeps one beside its own. */
class LoginViewModel : ViewModel()
