package com.google.android.material.snackbar

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * A click on a line of text that may be cut short (kind 1: the control screen's address line):
 * the whole text shows in a snackbar.
 */
class FullTextSnackbarListener(private val kind: Int, private val view: TextView, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1 && !view.text.isNullOrEmpty()) {
            Snackbar.make(fragment.requireView(), view.text, Snackbar.LENGTH_LONG).show()
        }
    }
}
