/*
 * Runs sign-in through a LoginViewModel owned by this fragment. Sign-in uses either the typed
 * credentials, checked as non-empty first, or the demo credentials from resources. signIn starts
 * the button's loading state, and resultObserver ends it: an error goes to the password field, and
 * anything else opens the first screen. openFirstScreen is shared with registration. It picks the
 * destination from the stored current device and removes the sign-in screens from the back stack.
 */
package ru.melritra.feature.login.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.flow.ViewModelFactory
import app.main.BuildConfig
import app.notification.NotificationFactory
import app.res.StringIds
import app.ui.binding.FragmentLoginBinding
import com.alretia.imgpicker.ClickActionListener
import com.wajahatkarim3.easyvalidation.core.view_ktx.nonEmpty
import ia.LoginEmptyValidator
import ia.PasswordEmptyValidator
import ru.melritra.common.base.Response
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.common.viewModel.login.LoginViewModel
import ru.melritra.connect.R
import vibration.BaseFragment
import javax.inject.Inject

/**
 * The first screen without a token: signs in (the demo link with the demo user), keeps the token
 * and the first device and opens its control screen; links to registration and the privacy policy.
 */
class LoginFragment : BaseFragment() {
    @Inject
    lateinit var notificationFactory: NotificationFactory

    private lateinit var vm: LoginViewModel
    /**
     * This is cleared in onDestroyView, so the observer does nothing if a result arrives after the
     * view is gone.
     */
    private var binding: FragmentLoginBinding? = null

    /**
     * Any result other than Response.Error counts as success.
     */
    private val resultObserver: (Response<Unit>) -> Unit = { result ->
        binding?.let { binding ->
            if (result is Response.Error) {
                binding.loginButton.loadingFailed()
                binding.passwordLayout.error = result.message
            } else {
                binding.loginButton.loadingSuccessful()
                openFirstScreen()
            }
        }
    }

    override fun getTitleResId(): Int = R.string.login_label

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is obtained with this fragment as its owner, not the activity, unlike the
        // device screens.
        vm = ViewModelFactory.getViewModel(this, LoginViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoginBinding.inflate(inflater)
        this.binding = binding
        binding.loginButton.setOnClickListener {
            // The previous server error is cleared before a new attempt.
            binding.passwordLayout.error = null
            // && short-circuits, so the password is validated only when the login is non-empty.
            if (binding.login.nonEmpty(LoginEmptyValidator(this)) && binding.password.nonEmpty(PasswordEmptyValidator(this))) {
                signIn(binding.login.text.toString(), binding.password.text.toString())
            }
        }
        // The demo and register buttons exist only in builds whose BuildConfig flags enable them.
        binding.demo.isVisible = BuildConfig.IS_DEMO_ENABLED
        binding.demo.setOnClickListener {
            signIn(getString(StringIds.demo_login), getString(StringIds.demo_password))
        }
        binding.register.isVisible = BuildConfig.IS_ENABLED_REGISTER
        binding.register.setOnClickListener { findNavController().navigate(R.id.registerFragment) }
        binding.policy.setOnClickListener(ClickActionListener(binding.policy, 5))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.resultLiveData.addObserver(resultObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.resultLiveData.removeObserver(resultObserver)
        binding = null
    }

    private fun signIn(login: String, password: String) {
        // The loading state set here ends only when resultObserver gets the response.
        binding?.loginButton?.startLoading()
        vm.login(login, password)
    }
}

/**
 * After signing in: the current device's control screen (over Bluetooth for a device without GSM),
 * or the devices list when the user has none yet. The sign-in screens leave the stack.
 */
internal fun Fragment.openFirstScreen() {
    // The current device is read from storage at call time, after sign-in or registration has
    // finished.
    val device = AppStorageImpl().currentDevice
    findNavController().navigate(
        when {
            // With no stored device the user goes to the whole devices graph. A device without GSM
            // opens the Bluetooth control screen, and any other device opens the regular one.
            device == null -> R.id.feature_devices_nav_graph
            device.withoutGsm -> R.id.bluetoothControlFragment
            else -> R.id.controlFragment
        },
        null,
        navOptions { popUpTo(R.id.loginFragment) { inclusive = true } })
}
