package html

import android.text.style.ClickableSpan
import android.view.View

/** A span of text that runs [action] when tapped. */
class CustomClickableSpan(private val action: View.OnClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        action.onClick(widget)
    }
}
