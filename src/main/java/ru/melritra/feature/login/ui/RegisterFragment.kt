/*
 * Sends a new user's details through a LoginViewModel owned by this fragment and observes
 * resultLiveData. On success it hands off to openFirstScreen, which finds no current device yet in
 * the common case and opens the devices list. On error it marks the button as failed and shows a
 * toast.
 */
package ru.melritra.feature.login.ui

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.flow.ViewModelFactory
import app.ui.binding.FragmentRegisterBinding
import com.alretia.imgpicker.ClickActionListener
import ru.melritra.common.base.Response
import ru.melritra.common.viewModel.login.LoginViewModel
import ru.melritra.connect.R
import vibration.BaseFragment
import java.util.regex.Pattern

/**
 * A new user's registration: e-mail, password typed twice and the user's names; once the server
 * has the user, the user is signed in and sees the devices list.
 */
class RegisterFragment : BaseFragment() {
    /**
     * This is reassigned on each onCreateView and is not cleared when the view is destroyed.
     */
    lateinit var fragmentBinding: FragmentRegisterBinding
    lateinit var vm: LoginViewModel

    /** What an e-mail address must look like. */
    val emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    /**
     * There is no null check here: any value other than an error is treated as success and
     * navigates away.
     */
    private val resultObserver: (Response<Unit>) -> Unit = { result ->
        if (result is Response.Error) {
            fragmentBinding.registrationButton.loadingFailed()
            Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG).show()
        } else {
            fragmentBinding.registrationButton.loadingSuccessful()
            openFirstScreen()
        }
    }

    override fun getTitleResId(): Int = R.string.register_label

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelFactory.getViewModel(this, LoginViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentRegisterBinding.inflate(inflater)
        fragmentBinding.registrationButton.setOnClickListener(ClickActionListener(this, 6))
        // The policy view is looked up by id rather than through the binding, and it gets its own
        // click listener.
        val policy = fragmentBinding.root.findViewById<View>(R.id.policy)
        policy.setOnClickListener(ClickActionListener(policy, 5))
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is added per view and removed in onDestroyView, so a result is handled only
        // while the view exists.
        vm.resultLiveData.addObserver(resultObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.resultLiveData.removeObserver(resultObserver)
    }
}
