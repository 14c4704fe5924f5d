/*
 * Settings row with a title, an optional subtitle, min and max labels, a SeekBar and a value
 * label, all configured from XML attributes. Floats map onto the bar's integer progress by
 * multiplying by koef and offsetting by the scaled minimum, and the value property converts in
 * both directions and redraws the label. onChanged fires only for user input, from dragging or
 * from the dialog opened by tapping the label, and not when value is set from code. An optional
 * switch shows or hides the value panel through enable.
 */
package ru.melritra.ui.views.settings

import com.alretia.imgpicker.ClickActionListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import callbacks.Callback
import app.ui.binding2.SettingsSliderBinding
import ui.R

class SettingsSliderView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val binding = SettingsSliderBinding.inflate(LayoutInflater.from(context), this)

    private val valuePostfix: String
    private val koef: Int
    private val showSign: Boolean
    private val showEnabled: Boolean
    val enableSwitch: Switch
    private val valueText: TextView
    private val valueBar: SeekBar
    private val minScaled: Int
    private val maxScaled: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsSliderView)
        valuePostfix =
            if (typedArray.getString(R.styleable.SettingsSliderView_valuePostfix) != null) {
                typedArray.getString(R.styleable.SettingsSliderView_valuePostfix)!!
            } else {
                ""
            }
        // Scale between shown values and bar steps; 1 shows whole numbers, anything else one
        // decimal.
        koef = typedArray.getInt(R.styleable.SettingsSliderView_koef, 1)
        showSign = typedArray.getBoolean(R.styleable.SettingsSliderView_showSign, false)
        showEnabled = typedArray.getBoolean(R.styleable.SettingsSliderView_showEnabled, false)

        findViewById<TextView>(R.id.title).text =
            typedArray.getString(R.styleable.SettingsSliderView_title)
        findViewById<TextView>(R.id.min).text =
            typedArray.getString(R.styleable.SettingsSliderView_minLabel)
        findViewById<TextView>(R.id.max).text =
            typedArray.getString(R.styleable.SettingsSliderView_maxLabel)
        findViewById<TextView>(R.id.subTitle).apply {
            text = typedArray.getString(R.styleable.SettingsSliderView_subtitle)
            visibility = if (!typedArray.getString(R.styleable.SettingsSliderView_subtitle)
                    .isNullOrEmpty()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        enableSwitch = findViewById(R.id.enableSwitch)
        enableSwitch.visibility = if (showEnabled) View.VISIBLE else View.GONE

        valueText = findViewById(R.id.value)
        valueBar = findViewById(R.id.valueBar)

        // Example: koef 10, minValue 0.5 and max 3.0 give minScaled 5, maxScaled 30 and a 25-step
        // bar; progress 12 then reads as (12 + 5) / 10 = 1.7.
        minScaled = (typedArray.getFloat(R.styleable.SettingsSliderView_minValue, 0f) * koef).toInt()
        maxScaled = (typedArray.getFloat(R.styleable.SettingsSliderView_max, 0f) * koef).toInt()
        // Recycled only after every attribute has been read.
        typedArray.recycle()

        valueBar.max = maxScaled - minScaled


        valueBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Writing value sets the bar to the progress it already has, which SeekBar does
                // not report again, so this step only reformats the label.
                val valueToPrint = (progress + minScaled).toFloat() / koef
                this@SettingsSliderView.value = valueToPrint
                // Programmatic changes arrive with fromUser false and stay silent.
                if (fromUser) {
                    onChanged?.invoke()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })
        valueText.setOnClickListener {
            // The dialog starts from the current label plus postfix, and its result goes through
            // toFloat. onChanged is invoked here directly because the bar listener treats this
            // change as not coming from the user.
            context.showTypeDialog(valueText.text.toString() + " " + valuePostfix) {
                this@SettingsSliderView.value = it.toFloat()
                onChanged?.invoke()
            }
        }

        if (showEnabled) {
            enableSwitch.setOnClickListener(ClickActionListener(this, 27))
        }
    }

    var value: Float
        get() = (valueBar.progress.toFloat() + minScaled) / koef
        set(value) {
            // Inverse of the getter: value 1.7 with koef 10 and minScaled 5 gives progress 12.
            val progressValue = (value * koef - minScaled).toInt()
            this.valueBar.progress = progressValue
            val signPrefix = if (value > 0 && this.showSign) "+" else ""
            // With koef 1 the value is truncated, so 2.9 shows as "2". Otherwise it uses "%.1f",
            // e.g. "+1.7" when showSign is on and the value is positive.
            val valueString = if (koef == 1) {
                signPrefix + value.toInt() + valuePostfix
            } else {
                "$signPrefix%.1f$valuePostfix".format(value)
            }
            valueText.text = valueString
        }

    /** [value] set from a whole number. */
    fun setValue(value: Int) {
        this.value = value.toFloat()
    }

    var enable: Boolean
        get() = enableSwitch.isChecked
        set(value) {
            enableSwitch.isChecked = value
            // The panel is hidden and made transparent only when the switch is shown; otherwise
            // only the checked state changes.
            if (showEnabled) {
                binding.valuePanel
                    .also {
                        it.visibility = if (value) View.VISIBLE else View.GONE
                        it.alpha = if (value) 1f else 0f
                    }
            }
        }

    var onChanged: Callback? = null
}
