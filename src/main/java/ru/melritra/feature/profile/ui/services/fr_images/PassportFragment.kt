/*
 * Fits the passport step into the image picker base: the picked photos go into the layout's photo
 * row, at most two are allowed, and PassportNextButton is the callback the base is given for the
 * selection.
 */
package ru.melritra.feature.profile.ui.services.fr_images

import com.alretia.imgpicker.ClickActionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.PassportCardBinding
import app.ui.nextbutton.PassportNextButton
import app.ui.nextbutton.NextButtonListener
import imagepicker.ImagePickerFragment

/** The passport step of the satellite service application: photos of the main page and the registration page. */
class PassportFragment : ImagePickerFragment() {

    /**
     * Set only in onCreateView, so imageContainer must not be read before the view exists.
     */
    lateinit var binding: PassportCardBinding

    override val imageContainer: LinearLayout
        get() = binding.llPhotos

    override val selectionCallback: NextButtonListener = PassportNextButton(this)

    override val maxImages = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PassportCardBinding.inflate(inflater)
        binding.btnNext.setOnClickListener(ClickActionListener(this, 11))
        return binding.rootView
    }
}
