/*
 * Panel that lays out four tyre readings, front and back on each side, around a wheels icon
 * inflated from one layout. Callers keep the latest readings in the nullable tmps fields and write
 * each one into its TextView through setTyreText, which formats the reading and colours it by
 * threshold. Each TextView's original colours are remembered on first use so that a warning colour
 * can be undone later.
 */
package ru.melritra.ui.views.tpms

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import compat.ContextColors
import theme.R as ThemeR
import ui.R

class TpmsView : FrameLayout {


    lateinit var backRight: TextView
    lateinit var frontRight: TextView
    lateinit var backLeft: TextView
    lateinit var frontLeft: TextView
    lateinit var wheelsIcon: ImageView

    var tmpsBackRight: Float? = null
    var tmpsFrontRight: Float? = null
    var tmpsBackLeft: Float? = null
    var tmpsFrontLeft: Float? = null

    /**
     * Filled lazily, one entry per TextView, with the colours it had before setTyreText first
     * tinted it.
     */
    private val normalTextColors = HashMap<TextView, ColorStateList>()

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


    /**
     * Below 1.0 the text is red and bold, and from 1.0 up to 1.5 it is orange. At 1.5 or more the
     * view's original colour is restored. The typeface is reset first, so bold from an earlier low reading
     * is cleared.
     */
    fun setTyreText(textView: TextView, tmps: Float) {
        textView.setTypeface(null, Typeface.NORMAL)
        // Read before this call applies any tint, so the first call stores the layout's own
        // colours and later calls reuse them.
        val normalColors = normalTextColors.getOrPut(textView) { textView.textColors }
        // One decimal in the default locale, e.g. 1.26 shows as "1.3" in orange.
        textView.text = String.format("%.1f", tmps)
        if (tmps < 1.0) {
            textView.setTextColor(ContextColors.getColor(
                context,
                ThemeR.color.pandora_red_color
            ))
            textView.setTypeface(null, Typeface.BOLD)
        } else if (tmps < 1.5) {
            textView.setTextColor(ContextColors.getColor(
                context,
                ThemeR.color.pandora_orange_color
            ))
        } else {
            textView.setTextColor(normalColors)
        }
    }


    fun initViews() {
        // Inflated without a parent and added as this frame's only child, so the lateinit views
        // are set once any constructor returns.
        View.inflate(context, R.layout.view_tmps, null).apply {
            backRight = findViewById(R.id.backRight)
            frontRight = findViewById(R.id.frontRight)
            backLeft = findViewById(R.id.backLeft)
            frontLeft = findViewById(R.id.frontLeft)
            wheelsIcon = findViewById(R.id.wheels)
            val rootLayout = findViewById<ConstraintLayout>(R.id.rootView)


            addView(this)
        }

    }
}
