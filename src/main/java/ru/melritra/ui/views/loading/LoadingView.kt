/*
 * Overlay that shows a command's icon inside a circular progress ring, which either drains from
 * full to empty (countdown) or fills from empty to full. Each show call makes the hidden layout
 * visible and restarts the ring. A countdown also posts a delayed hide on the shared Handler, and
 * every show call first removes any pending hide so that an earlier countdown cannot close a newer
 * one.
 */
package ru.melritra.ui.views.loading

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import compat.ContextColors
import extensions.getApplicationResId
import ui.R

class LoadingView : FrameLayout {

    companion object {
        /**
         * Milliseconds taken off the countdown length when scheduling the hide.
         */
        private const val MIN_PROGRESS_DELAY = 100L
    }

    lateinit var commandIcon: ImageView
    lateinit var indicator: CircularProgressBar
    private lateinit var rootView: ConstraintLayout

    constructor(context: Context?) : super(context!!) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private val handler = Handler()

    fun initViews() {
        // Inflated without a parent and added as this frame's only child; the inner root starts
        // GONE, so nothing shows until a show call.
        View.inflate(context, R.layout.view_loading, null).apply {
            commandIcon = findViewById(R.id.commandIcon)
            indicator = findViewById(R.id.indicator)
            this@LoadingView.rootView = findViewById(R.id.rootView)
            this@LoadingView.rootView.visibility = View.GONE
            addView(this)
        }
    }

    fun showCountdown(cmd: Int, timeMs: Int) {
        indicator.clearAnimation()
        handler.removeCallbacks(hideRunnable)
        rootView.visibility = View.VISIBLE
        indicator.progress = 100f
        indicator.progressBarColor =
            ContextColors.getColor(context, R.color.execution_indicator_color)
        // The ring animates over timeMs minus 150 ms and hides at timeMs minus 100 ms, so for 1000
        // ms it reaches zero at 850 ms and vanishes at 900 ms.
        indicator.setProgressWithAnimation(0f, (timeMs - 150).toLong())
        handler.postDelayed(hideRunnable, timeMs - MIN_PROGRESS_DELAY)


        // For example, cmd 5 looks up "cmd_5_icon_white"; if it doesn't resolve, the previous icon
        // stays.
        val cmdIconRes = context.getApplicationResId("cmd_${cmd}_icon_white", "drawable")
        if (cmdIconRes > 0) {
            commandIcon.setImageResource(cmdIconRes)
        }
    }

    fun showFill(cmd: Int, timeMs: Int) {
        indicator.clearAnimation()
        handler.removeCallbacks(hideRunnable)
        rootView.visibility = View.VISIBLE
        indicator.progress = 0f
        indicator.progressBarColor = -1
        // No hide is scheduled here, so the view stays up until hide or another show call.
        indicator.setProgressWithAnimation(100f, (timeMs - 150).toLong())

        val cmdIconRes = context.getApplicationResId("cmd_${cmd}_icon_white", "drawable")
        if (cmdIconRes > 0) {
            commandIcon.setImageResource(cmdIconRes)
        }
    }

    // Hides the indicator once the countdown has run out
    private val hideRunnable = Runnable { hide() }

   fun hide(){
        indicator.clearAnimation()
        rootView.visibility = View.GONE
    }
}
