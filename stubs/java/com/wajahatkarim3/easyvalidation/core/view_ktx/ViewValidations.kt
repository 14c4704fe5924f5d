// Stand-in for the EasyValidation library's view extensions: checks an input field's text and,
// when the check fails, hands the error message to the callback.
package com.wajahatkarim3.easyvalidation.core.view_ktx

import android.widget.EditText

/** True when the field holds any text; otherwise the callback gets the error message. */
fun EditText.nonEmpty(callback: ((message: String) -> Unit)? = null): Boolean {
    val valid = text.toString().isNotEmpty()
    if (!valid) {
        callback?.invoke("Поле не может быть пустым")
    }
    return valid
}
