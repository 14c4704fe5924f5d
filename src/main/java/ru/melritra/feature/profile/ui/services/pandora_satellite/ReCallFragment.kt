/*
 * Sends a call-back request and shows the server's answer. The send button hands its click to
 * ClickActionListener. The answer arrives in the parent fragment's ProfileViewModel through
 * backCallStateLiveData, which backCallObserver watches from onViewCreated until onDestroyView.
 * The observer ends the button's loading state and shows a message.
 */
package ru.melritra.feature.profile.ui.services.pandora_satellite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ReCallBinding
import app.flow.ViewModelFactory
import com.alretia.imgpicker.ClickActionListener
import profile.generated.StringRes
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.viewModel.profile.ProfileViewModel
import utils.showMessage
import vibration.BaseFragment

/** The call-back request: name, phone, e-mail and the times that suit the user. */
class ReCallFragment : BaseFragment() {
    lateinit var fragmentBinding: ReCallBinding
    lateinit var profileViewModel: ProfileViewModel

    /** The server's answer ends the send button's loading with a tick, or with a cross and the reason. */
    private val backCallObserver: (Response<ApiBaseResponse>?) -> Unit = { response ->
        if (response != null) {
            // Clears the stored answer so it is handled once; the null check above lets this
            // cleared value pass with no effect.
            profileViewModel.backCallStateLiveData.postV(null)
            if (response is Response.Success) {
                fragmentBinding.btnSendRequest.loadingSuccessful()
                showMessage("Заявка отправлена, мы вам перезвоним", false)
            } else {
                fragmentBinding.btnSendRequest.loadingFailed()
                showMessage((response as Response.Error).message ?: "Заявка не отправлена", false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, before onViewCreated adds the observer to the view model's live data.
        profileViewModel = ViewModelFactory.fromFragment(requireParentFragment(), ProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = ReCallBinding.inflate(inflater)
        fragmentBinding.btnSendRequest.setOnClickListener(ClickActionListener(this, 14))
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added for each view that is created and removed in onDestroyView, so the observer never
        // touches a binding whose view is gone.
        profileViewModel.backCallStateLiveData.addObserver(backCallObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        profileViewModel.backCallStateLiveData.removeObserver(backCallObserver)
    }

    override fun getTitleResId() = StringRes.request_call_label

    override fun hasBottomBar() = false
}
