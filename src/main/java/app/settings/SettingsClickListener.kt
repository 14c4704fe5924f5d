/*
 * Opens the chooser for one device setting, picked by the index given at construction. Index 0
 * opens a colour picker, and every other index opens a single-choice list dialog. Each list dialog
 * builds its labels from enum constants or skin names and preselects the value now held in
 * appViewModel. When the user picks an entry, the label is written into the fragment's binding and
 * the matching value is stored back into appViewModel. List positions must stay in step with the
 * value arrays, because the picked position is turned back into a value by index.
 */
package app.settings

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.DialogFragment
import app.color.ColorPickerDialog
import app.color.ColorPresetPickerListener
import app.config.BuildConfig
import app.config.StringResources
import app.heater.HeaterUtils
import app.navigation.ThemeUtils
import app.picker.PickerViewEntry
import app.res.StyleIds
import app.util.getResourceId
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import me.jfenn.colorpickerdialog.views.picker.PresetPickerView
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.MileageType
import ru.melritra.common.base.OutTempType
import ru.melritra.common.base.SkinType

/**
 * The index is not checked, so any value outside 0 to 4 falls through to the mileage chooser.
 */
internal class SettingsClickListener(
    private val fragment: DeviceSettingsFragment2,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            1 -> {
                // The variants and titles lists run in parallel, and each removal happens at the
                // same position in both, so a dialog position always names its own variant.
                val variants = mutableListOf(OutTempType.DISABLE, OutTempType.SENSOR, OutTempType.WEATHER)
                val titles = mutableListOf(
                    fragment.getString(StringResources.out_temp_disable_label),
                    fragment.getString(StringResources.out_temp_sensor_label),
                    fragment.getString(StringResources.out_temp_weather_label)
                )
                // The weather source is never offered; campers also lose the sensor option
                variants.removeAt(2)
                titles.removeAt(2)
                if (fragment.appViewModel.currentDevice?.isCamper() == true) {
                    variants.removeAt(1)
                    titles.removeAt(1)
                }

                MaterialDialog(fragment.requireContext()).show {
                    // If the stored outTempType has been removed from the list, indexOf gives -1.
                    // For example, a camper keeps only DISABLE, so a stored SENSOR is found
                    // nowhere in the list.
                    listItemsSingleChoice(items = titles, initialSelection = variants.indexOf(fragment.appViewModel.outTempType)) { _, selectedIndex, text ->
                        fragment.fragmentBinding.outTemp.text = text
                        fragment.appViewModel.outTempType = variants[selectedIndex]
                    }
                }
            }
            2 -> {
                MaterialDialog(fragment.requireContext()).show {
                    val types = FuelType.values()
                    val titles = types.map {
                        // Each label is found by name, so FuelType X must have a string resource
                        // named "fuel_x_label". The titles keep the order of values(), so a list
                        // position equals the enum ordinal, both for the preselection and for the
                        // mapping back.
                        fragment.getString(fragment.requireContext().getResourceId("fuel_${it.name.lowercase()}_label", "string"))
                    }
                    listItemsSingleChoice(items = titles, initialSelection = fragment.appViewModel.fuelType.ordinal) { _, selectedIndex, text ->
                        fragment.fragmentBinding.fuelLevel.text = text
                        fragment.appViewModel.fuelType = FuelType.values()[selectedIndex]
                    }
                }
            }
            3 -> {
                MaterialDialog(fragment.requireContext()).show {
                    val types = ControlBottomPanelType.values().toList()
                        .filterNot {
                            // The MAP constant is left out only when the current device is flagged
                            // withoutGsm.
                            fragment.appViewModel.currentDevice?.withoutGsm == true && it == ControlBottomPanelType.MAP
                        }
                        .map {
                            fragment.getString(
                                fragment.requireContext().getResourceId(
                                    "control_bottom_panel_${it.name.lowercase()}_type_label",
                                    "string"
                                )
                            )
                        }
                    // Without GSM the MAP entry is hidden, so list positions are shifted by one
                    val initialSelection = if (fragment.appViewModel.currentDevice?.withoutGsm == true) {
                        // Taking one off the ordinal gives the right list position only if MAP
                        // comes before every other constant. For example, ordinal 2 then appears
                        // as position 1.
                        fragment.appViewModel.controlBottomPanelType.ordinal.minus(1)
                    } else {
                        fragment.appViewModel.controlBottomPanelType.ordinal
                    }
                    listItemsSingleChoice(items = types, initialSelection = initialSelection) { _, selectedIndex, text ->
                        fragment.fragmentBinding.controlBottomPanelType.text = text
                        val controlBottomPanelTypeValues = ControlBottomPanelType.values()
                        // This undoes the shift made above: without GSM, list position 1 is stored
                        // as ordinal 2.
                        fragment.appViewModel.controlBottomPanelType = controlBottomPanelTypeValues[if (fragment.appViewModel.currentDevice?.withoutGsm == true) selectedIndex.plus(1) else selectedIndex]
                        // This runs after the new panel type is stored, and the withoutGsm flag is
                        // passed in as well.
                        HeaterUtils.updateHeater(
                            fragment,
                            fragment.appViewModel.currentDevice?.withoutGsm == true
                        )
                    }
                }
            }
            4 -> {
                // Campers always get these three fixed skins instead of the list from BuildConfig.
                var types = BuildConfig.AVAILABLE_SKINS
                if (fragment.appViewModel.currentDevice?.isCamper() == true) {
                    types = arrayOf("camper", "multivan", "boat")
                }
                MaterialDialog(fragment.requireContext()).show {
                    val titles = types.map {
                        fragment.getString(fragment.requireContext().getResourceId("${it}_skin_type_label", "string"))
                    }
                    listItemsSingleChoice(items = titles, initialSelection = types.indexOf(fragment.appViewModel.skinType.name.lowercase())) { _, selectedIndex, text ->
                        fragment.fragmentBinding.skinViewType.text = text
                        fragment.appViewModel.skinType = SkinType.valueOf(types[selectedIndex].uppercase())
                    }
                }
            }
            0 -> {
                // Every colour key must parse with Color.parseColor. The presets below read
                // positions 0 to 5 directly, so fragment.colors needs at least six keys, and they
                // are taken in the map's own key order.
                val colorsIntegers = fragment.colors.keys.map { Color.parseColor(it) }.toIntArray()
                val dialogBuilder = ColorPickerDialog().apply {
                    color = Color.parseColor(fragment.appViewModel.skinColor)
                    showAlpha = false
                    presetColors = intArrayOf(
                        colorsIntegers[0],
                        colorsIntegers[1],
                        colorsIntegers[2],
                        colorsIntegers[3],
                        colorsIntegers[4],
                        colorsIntegers[5]
                    )
                    title = fragment.requireContext().getString(StringResources.skin_color_label)
                    // The preset picker is added only when the dialog's picker list has none
                    // already, so it never appears twice.
                    var presetPickerView = pickerViews.find { it.javaClass == PresetPickerView::class.java }
                    if (presetPickerView == null) {
                        pickerViews = pickerViews.plus(
                            PickerViewEntry.create(
                                PresetPickerView::class.java,
                                Context::class.java
                            ).also {
                                // The listener is given this dialog instance.
                                it.listener = ColorPresetPickerListener(this)
                            }
                        )
                    }
                    callback = { skinColor: Int ->
                        if (fragment.appViewModel.skinColor != fragment.colorsReversed[skinColor]) {
                            fragment.appViewModel.skinColor = fragment.colorsReversed[skinColor]
                                ?: Colors.SKIN_DEFAULT_COLOR
                            fragment.doRestart(true)
                        }
                    }
                    // The dark style is set before show is called, so it applies to this dialog.
                    if (ThemeUtils.isDark(fragment.requireContext())) {
                        setStyle(
                            DialogFragment.STYLE_NORMAL,
                            StyleIds.ColorPickerDialog_Dark
                        )
                    }
                }
                // The dialog is shown through the fragment's child fragment manager with the tag
                // "colorPicker".
                dialogBuilder.show(fragment.childFragmentManager, "colorPicker")
            }
            else -> {
                MaterialDialog(fragment.requireContext()).show {
                    // This follows the same pattern as fuel: labels come from "mileage_x_label",
                    // and a list position equals the MileageType ordinal.
                    val types = MileageType.values()
                    val titles = types.map {
                        fragment.getString(fragment.requireContext().getResourceId("mileage_${it.name.lowercase()}_label", "string"))
                    }
                    listItemsSingleChoice(items = titles, initialSelection = fragment.appViewModel.mileageType.ordinal) { _, selectedIndex, text ->
                        fragment.fragmentBinding.mileage.text = text
                        fragment.appViewModel.mileageType = MileageType.values()[selectedIndex]
                    }
                }
            }
        }
    }
}
