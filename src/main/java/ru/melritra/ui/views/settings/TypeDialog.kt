package ru.melritra.ui.views.settings

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText

/**
 * Asks the user to type a number. The title shows the current value as text; OK hands the typed
 * text to onInput when it reads as a number; anything else, an empty field or Cancel hands nothing.
 */
fun Context.showTypeDialog(text: String, onInput: (String) -> Unit) {
    val input = EditText(this)
    input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
    AlertDialog.Builder(this)
        .setTitle(text)
        .setView(input)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            val typed = input.text.toString().trim()
            if (typed.toFloatOrNull() != null) onInput(typed)
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
