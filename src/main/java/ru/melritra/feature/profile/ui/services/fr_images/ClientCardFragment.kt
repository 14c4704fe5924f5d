/*
 * Fits the client card step into the image picker base: the picked photo goes into the layout's
 * photo row, at most one is allowed, and ClientCardNextButton is the callback the base is given
 * for the selection.
 */
package ru.melritra.feature.profile.ui.services.fr_images

import com.alretia.imgpicker.ClickActionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.ClientCardBinding
import app.ui.nextbutton.ClientCardNextButton
import app.ui.nextbutton.NextButtonListener
import imagepicker.ImagePickerFragment

/** The client card step of the satellite service application: a photo of the client card. */
class ClientCardFragment : ImagePickerFragment() {

    /**
     * Set only in onCreateView, so imageContainer must not be read before the view exists.
     */
    lateinit var binding: ClientCardBinding

    override val imageContainer: LinearLayout
        get() = binding.llPhotos

    override val selectionCallback: NextButtonListener = ClientCardNextButton(this)

    override val maxImages = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ClientCardBinding.inflate(inflater)
        binding.btnNext.setOnClickListener(ClickActionListener(this, 10))
        return binding.rootView
    }
}
