/*
 * An image button that acts as its own touch listener and turns a touch gesture into one report to
 * a ButtonGestureListener. ACTION_DOWN clears the flags and starts a timer built with this button
 * and 1200. On release, it reports onPressComplete, or onCancel for ACTION_CANCEL, or nothing when
 * longPressed is set. ControlButtonsView also calls resetState, and detaching cancels the timer.
 */
package ru.melritra.ui.views.buttons

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import app.buttons.ButtonGestureListener
import app.buttons.ButtonTimeoutTimer
import app.ui.UiAnimRes
import app.ui.UiStyleableRes

open class TimeoutImageButton : AppCompatImageButton, View.OnTouchListener {

    companion object {
        const val secondsLeft = 0
    }

    private val timeoutTimer = ButtonTimeoutTimer(this, 1200)
    @JvmField var listener: ButtonGestureListener? = null
    /**
     * Only cancelled is set to true in this class, on ACTION_CANCEL. Together they decide what the release reports.
     */
    @JvmField var cancelled: Boolean = false
    /**
     * This class only clears it. While it is true, releasing the button reports neither complete
     * nor cancel.
     */
    @JvmField var longPressed: Boolean = false
    @JvmField val animationRes: Int

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attrArray = context.obtainStyledAttributes(attrs, UiStyleableRes.TimeoutImageButton)
        // Falls back to btn_blink_anim when the layout gives no animation attribute.
        animationRes = attrArray.getResourceId(UiStyleableRes.TimeoutImageButton_animation, UiAnimRes.btn_blink_anim)
        attrArray.recycle()
        setOnTouchListener(this)
    }

    open fun setListener(listener: ButtonGestureListener) {
        this.listener = listener
    }

    fun resetState() {
        longPressed = false
        cancelled = false
        timeoutTimer.cancel()
        clearAnimation()
    }

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the timer started on ACTION_DOWN so it does not outlive the view's attachment.
        timeoutTimer.cancel()
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clears flags left over from the previous gesture, so an old cancel or long press
                // cannot suppress this one.
                resetState()
                timeoutTimer.start()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // After a long press the release reports nothing. ACTION_CANCEL reports cancel.
                if (event.action == MotionEvent.ACTION_CANCEL) cancelled = true
                if (!longPressed) {
                    if (!cancelled) {
                        listener?.onPressComplete()
                    } else {
                        listener?.onCancel()
                    }
                }
                timeoutTimer.cancel()
                isSelected = false
            }
        }
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false
    }
}
