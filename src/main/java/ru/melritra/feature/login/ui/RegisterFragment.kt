package ru.melritra.feature.login.ui

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.flow.ViewModelFactory
import app.ui.binding.FragmentRegisterBinding
import com.alretia.imgpicker.d_2
import ru.melritra.common.viewModel.login.LoginViewModel
import vibration.BaseFragment
import java.util.regex.Pattern

/** A new user's registration: e-mail, password typed twice and the user's names. */
class RegisterFragment : BaseFragment() {
    lateinit var fragmentBinding: FragmentRegisterBinding
    lateinit var vm: LoginViewModel

    /** What an e-mail address must look like. */
    val emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelFactory.getViewModel(this, LoginViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentRegisterBinding.inflate(inflater)
        fragmentBinding.registrationButton.setOnClickListener(d_2(this, 6))
        return fragmentBinding.root
    }
}
