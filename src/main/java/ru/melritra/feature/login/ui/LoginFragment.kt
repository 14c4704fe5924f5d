package ru.melritra.feature.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.notification.NotificationFactory
import app.ui.binding.FragmentLoginBinding
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.connect.R
import vibration.BaseFragment
import javax.inject.Inject

/** The first screen without a token: signs in, keeps the token and the first device, opens its control screen. */
class LoginFragment : BaseFragment() {
    @Inject
    lateinit var notificationFactory: NotificationFactory

    override fun getTitleResId(): Int = R.string.login_label

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoginBinding.inflate(inflater)
        binding.loginButton.setOnClickListener {
            binding.passwordLayout.error = null
            binding.loginButton.startLoading()
            lifecycleScope.launch { signIn(binding) }
        }
        return binding.root
    }

    private suspend fun signIn(binding: FragmentLoginBinding) {
        val repository = ApiRepository.instance
        val token = repository.userRepository.login(binding.login.text.toString(), binding.password.text.toString())
        if (token !is Response.Success) {
            binding.loginButton.loadingFailed()
            binding.passwordLayout.error = (token as? Response.Error)?.message
            return
        }
        val storage = AppStorageImpl()
        storage.accessToken = token.data
        val devices = repository.deviceRepository.getDevices()
        if (devices is Response.Success) storage.currentDevice = devices.data.firstOrNull()
        binding.loginButton.loadingSuccessful()
        val device = storage.currentDevice
        findNavController().navigate(
            if (device != null && device.withoutGsm) R.id.bluetoothControlFragment else R.id.controlFragment,
            null,
            navOptions { popUpTo(R.id.loginFragment) { inclusive = true } })
    }
}
