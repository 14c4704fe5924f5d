/*
 * Supplies the image picker base with this screen's photo container, its next-button listener and
 * a limit of two photos. All picking is left to the base.
 */
package ru.melritra.feature.profile.ui.services.fr_images

import com.alretia.imgpicker.ClickActionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.CtcCardBinding
import app.ui.nextbutton.CtcNextButton
import app.ui.nextbutton.NextButtonListener
import imagepicker.ImagePickerFragment

/** The vehicle registration step of the satellite service application: photos of both sides of the certificate. */
class CTCFragment : ImagePickerFragment() {

    lateinit var binding: CtcCardBinding

    override val imageContainer: LinearLayout
        get() = binding.llPhotos

    override val selectionCallback: NextButtonListener = CtcNextButton(this)

    /**
     * Two photos, one for each side of the certificate.
     */
    override val maxImages = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CtcCardBinding.inflate(inflater)
        binding.btnNext.setOnClickListener(ClickActionListener(this, 9))
        return binding.rootView
    }
}
