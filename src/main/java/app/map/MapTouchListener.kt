package app.map

import android.view.MotionEvent
import androidx.fragment.app.Fragment

/**
 * Keeps a drag on the map for the map: while a finger is down the views around it (the bottom
 * sheet, a scrolling page) do not take the gesture.
 */
class MapTouchListener(private val fragment: Fragment) : (Int) -> Unit {
    override fun invoke(action: Int) {
        when (action) {
            MotionEvent.ACTION_DOWN ->
                fragment.view?.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                fragment.view?.parent?.requestDisallowInterceptTouchEvent(false)
        }
    }
}
