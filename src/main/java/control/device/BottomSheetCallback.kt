package control.device

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Keeps the control screen's map sheet state, which back press reads. */
class BottomSheetCallback(private val fragment: DeviceControlFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        fragment.bottomPanelState = newState
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
