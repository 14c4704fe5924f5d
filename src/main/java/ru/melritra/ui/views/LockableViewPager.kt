package ru.melritra.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The pager of the control screens' tabs. */
class LockableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /** Adds a listener that hears every page change. */
    fun x(listener: OnPageChangeListener) {
        addOnPageChangeListener(listener)
    }
}
