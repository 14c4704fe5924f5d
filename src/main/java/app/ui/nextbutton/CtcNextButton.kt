/*
 * Connects the CTC fragment to NextButtonListener by setting the visibility of its next button
 * through the fragment's binding.
 */
package app.ui.nextbutton

import android.view.View
import ru.melritra.feature.profile.ui.services.fr_images.CTCFragment

class CtcNextButton(val fragment: CTCFragment) : NextButtonListener {
    override fun showNextButton(show: Boolean) {
        fragment.binding.btnNext.visibility = View.VISIBLE
    }
}
