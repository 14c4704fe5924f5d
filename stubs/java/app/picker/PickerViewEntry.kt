// Stand-in for the colour-picker library's picker entry (the code names it app.picker.PickerViewEntry):
// a picker view class with its constructor's parameter types, built with a Context when the
// dialog shows, and the listener the built view gets.
package app.picker

import android.content.Context
import me.jfenn.colorpickerdialog.views.picker.PickerView

class PickerViewEntry private constructor(
    private val type: Class<out PickerView>,
    private val parameterTypes: Array<out Class<*>>
) {
    var listener: PickerView.OnColorPickedListener? = null

    fun build(context: Context): PickerView =
        type.getConstructor(*parameterTypes).newInstance(context).also { it.setListener(listener) }

    companion object {
        @JvmStatic
        fun create(type: Class<out PickerView>, vararg parameterTypes: Class<*>) = PickerViewEntry(type, parameterTypes)
    }
}
