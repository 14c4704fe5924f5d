// Stand-in for the colour-picker library's listener (the code names it app.color.ColorPresetPickerListener)
// that carries a colour picked in one of the dialog's pickers to the dialog.
package app.color

import me.jfenn.colorpickerdialog.views.picker.PickerView

class ColorPresetPickerListener(private val dialog: ColorPickerDialog) : PickerView.OnColorPickedListener {
    override fun onColorPicked(picker: PickerView, color: Int) {
        dialog.color = color
    }
}
