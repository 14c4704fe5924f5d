package ru.melritra.ui.maps.views

import android.app.Activity
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The frame the map fragments put their map view in: it tells its action listener of every touch
 * action (down, move, up ...) on the way to the map.
 */
class TouchableWrapper(activity: Activity?) : FrameLayout(activity!!) {
    private var actionListener: ((Int) -> Unit)? = null

    fun setActionListener(listener: (Int) -> Unit) {
        actionListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        actionListener?.invoke(ev.actionMasked)
        return super.dispatchTouchEvent(ev)
    }
}
