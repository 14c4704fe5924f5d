/*
 * Copies each new bottom sheet state into the fragment's bottomSheetState field and ignores slide
 * offsets.
 */
package app.events.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(
    private val fragment: BottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        fragment.bottomSheetState = newState
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
    ) = Unit
}
