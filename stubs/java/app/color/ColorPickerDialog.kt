// Stand-in for the colour-picker library's dialog (the code names it app.color.ColorPickerDialog):
// a title, a swatch of the current colour and the pickers added to it; OK hands the colour to
// the callback, Cancel closes it.
package app.color

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import app.picker.PickerViewEntry
import me.jfenn.colorpickerdialog.views.picker.PresetPickerView

class ColorPickerDialog : AppCompatDialogFragment() {
    private var preview: View? = null

    var color: Int = 0
        set(value) {
            field = value
            preview?.setBackgroundColor(value)
        }
    var showAlpha = true
    var presetColors = IntArray(0)
    var title: String? = null
    var pickerViews: List<PickerViewEntry> = emptyList()
    var callback: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        preview = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Math.round(48 * resources.displayMetrics.density)
            )
            setBackgroundColor(color)
        }
        content.addView(preview)
        // Every picker is stacked below the swatch in a single column, where the library shows
        // each picker on its own tab.
        for (entry in pickerViews) {
            val picker = entry.build(context)
            picker.setColor(color)
            picker.setAlphaEnabled(showAlpha)
            if (picker is PresetPickerView) picker.setPresets(presetColors)
            content.addView(picker)
        }
        return AlertDialog.Builder(context, theme)
            .setTitle(title)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.invoke(color) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
