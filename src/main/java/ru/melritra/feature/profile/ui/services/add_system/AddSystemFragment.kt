package ru.melritra.feature.profile.ui.services.add_system

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AddSystemBinding
import app.flow.ViewModelFactory
import com.alretia.imgpicker.d_2
import ru.melritra.common.viewModel.profile.ProfileViewModel
import vibration.BaseFragment

/** The package of more systems on the account: how many, then the order. */
class AddSystemFragment : BaseFragment() {
    lateinit var fragmentBinding: AddSystemBinding
    lateinit var profileViewModel: ProfileViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        profileViewModel = ViewModelFactory.fromFragment(requireParentFragment(), ProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AddSystemBinding.inflate(inflater)
        fragmentBinding.buy.setOnClickListener(d_2(this, 8))
        return fragmentBinding.rootView
    }
}
