package ru.melritra.common.viewModel.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.common.viewModel.base.ObservableLiveData

/**
 * The login screen's view model (the profile screen keeps one beside its own): signing in, and
 * registering a new user who is then signed in. A signed-in user's token is kept in the
 * [AppStorage], with the first of the user's devices as the current one.
 */
class LoginViewModel : ViewModel() {
    private val storage: AppStorage = AppStorageImpl()
    private val api = ApiRepository.instance

    /** How the last sign-in or registration ended: success, or the server's error. */
    val resultLiveData = ObservableLiveData<Response<Unit>>()

    fun login(login: String, password: String) {
        viewModelScope.launch { resultLiveData.postV(signIn(login, password)) }
    }

    /** Registers a new user with the app's client credentials, then signs in as that user. */
    fun register(email: String, password: String, name: String, lastName: String, middleName: String, clientId: String, clientSecret: String) {
        viewModelScope.launch {
            val registered = api.userRepository.register(email, password, name, lastName, middleName, clientId, clientSecret)
            resultLiveData.postV(if (registered is Response.Error) registered else signIn(email, password))
        }
    }

    private suspend fun signIn(login: String, password: String): Response<Unit> {
        when (val token = api.userRepository.login(login, password)) {
            is Response.Error -> return token
            is Response.Success -> storage.accessToken = token.data
        }
        if (storage.currentUserLogin != login) storage.currentDevice = null
        storage.currentUserLogin = login
        val devices = api.deviceRepository.getDevices()
        if (devices is Response.Success) storage.currentDevice = devices.data.firstOrNull()
        return Response.Success(Unit)
    }
}
