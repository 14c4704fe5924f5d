/*
 * Connects the client card fragment to NextButtonListener by setting the visibility of its next
 * button through the fragment's binding.
 */
package app.ui.nextbutton

import android.view.View
import ru.melritra.feature.profile.ui.services.fr_images.ClientCardFragment

class ClientCardNextButton(val fragment: ClientCardFragment) : NextButtonListener {
    override fun showNextButton(show: Boolean) {
        fragment.binding.btnNext.visibility = View.VISIBLE
    }
}
