/*
 * Collects the car's special marks on the last step of the application. offeringData is read from
 * the fragment's arguments each time the view is created. The Done button hands its click to
 * ClickActionListener with this fragment, and the parent's ProfileViewModel is ready by then.
 */
package ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentSpecialMarksBinding
import app.flow.ViewModelFactory
import com.alretia.imgpicker.ClickActionListener
import profile.generated.StringRes
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.feature.profile.models.OfferingData
import vibration.BaseFragment

/** The last step of the satellite service application: the car's special marks, then sending it all. */
class SpecialMarksFragment : BaseFragment() {
    lateinit var fragmentBinding: FragmentSpecialMarksBinding
    lateinit var profileViewModel: ProfileViewModel

    /** What the earlier steps gathered. */
    lateinit var offeringData: OfferingData

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Taken from the parent fragment in onAttach, so it exists before any view or click of
        // this step.
        profileViewModel = ViewModelFactory.fromFragment(requireParentFragment(), ProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read before the button is wired, so offeringData is set by the time a click can arrive.
        offeringData = OfferingData.fromBundle(arguments)
        fragmentBinding = FragmentSpecialMarksBinding.inflate(inflater)
        fragmentBinding.btnDone.setOnClickListener(ClickActionListener(this, 17))
        return fragmentBinding.rootView
    }

    override fun getTitleResId() = StringRes.marks_label

    override fun hasBottomBar() = false
}
