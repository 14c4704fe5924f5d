package ru.melritra.feature.profile.ui.services.pandora_satellite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ReCallBinding
import app.flow.ViewModelFactory
import com.alretia.imgpicker.d_2
import ru.melritra.common.viewModel.profile.ProfileViewModel
import vibration.BaseFragment

/** The call-back request: name, phone, e-mail and the times that suit the user. */
class ReCallFragment : BaseFragment() {
    lateinit var fragmentBinding: ReCallBinding
    lateinit var profileViewModel: ProfileViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        profileViewModel = ViewModelFactory.fromFragment(requireParentFragment(), ProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = ReCallBinding.inflate(inflater)
        fragmentBinding.btnSendRequest.setOnClickListener(d_2(this, 14))
        return fragmentBinding.rootView
    }
}
