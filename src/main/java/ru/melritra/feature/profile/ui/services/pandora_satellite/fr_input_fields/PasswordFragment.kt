package ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PasswordBinding
import com.alretia.imgpicker.ClickActionListener
import profile.generated.StringRes
import ru.melritra.feature.profile.models.OfferingData
import vibration.BaseFragment

/** A step of the satellite service application: The password for the satellite service's operator. */
class PasswordFragment : BaseFragment() {
    lateinit var fragmentBinding: PasswordBinding

    /** What the earlier steps gathered, handed on to the next one. */
    lateinit var offeringData: OfferingData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        offeringData = OfferingData.fromBundle(arguments)
        fragmentBinding = PasswordBinding.inflate(inflater)
        fragmentBinding.btnNext.setOnClickListener(ClickActionListener(this, 16))
        return fragmentBinding.rootView
    }

    override fun getTitleResId() = StringRes.password_label

    override fun hasBottomBar() = false
}
