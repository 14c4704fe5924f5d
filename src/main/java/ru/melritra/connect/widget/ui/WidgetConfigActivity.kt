/*
 * Shows a placed widget's saved settings for editing: the theme radio buttons and the transparency
 * slider are set from the values kept for the widget id passed in the launch intent. The slider's
 * label follows the slider as it moves.
 */
package ru.melritra.connect.widget.ui

import com.alretia.imgpicker.ClickActionListener
import a9.WidgetTheme
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import app.widget.WidgetConfigHolder
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import ru.melritra.common.data.source.local.LocalDataSource
import viewbinding.WidgetConfigBinding
import javax.inject.Inject

/**
 * Configuration screen of a placed widget: its theme and background transparency, shown as saved.
 * The Apply button's click handler (com.alretia.imgpicker.ClickActionListener, kind 1) saves them for [widgetId].
 */
class WidgetConfigActivity : AppCompatActivity() {
    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var localDataSource: LocalDataSource

    lateinit var binding: WidgetConfigBinding

    var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Leaving without Apply cancels the placement.
        setResult(RESULT_CANCELED)
        // A launch without the extra leaves the invalid id, and the settings are then read for
        // that id.
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

        binding = WidgetConfigBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        val config = WidgetConfigHolder(this, localDataSource, widgetId)
        // Any theme value other than LIGHT checks the dark button.
        if (config.config().value == WidgetTheme.LIGHT) {
            binding.rbLight.isChecked = true
        } else {
            binding.rbDark.isChecked = true
        }
        // The slider runs from 0 to 100, read as a transparency percent.
        binding.sbBgTransparent.max = 100
        binding.sbBgTransparent.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvProgress.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The saved alpha (0..255) back to the slider's transparency percent.
        val alpha = localDataSource.getIntValue("widget_${widgetId}_transparent", 255)
        // With nothing saved, the default 255 gives 100 - 100 = 0 percent; a saved 128 gives 128 /
        // 2.55 = 50.2, rounded to 50, so 50 percent.
        binding.sbBgTransparent.progress = 100 - Math.round(alpha / 2.55f)
        // Set here as well because at progress 0 the slider's value doesn't change, so the
        // listener isn't called and the label would stay empty.
        binding.tvProgress.text = "${binding.sbBgTransparent.progress}%"
        binding.btnApply.setOnClickListener(ClickActionListener(this, 1))
    }
}
