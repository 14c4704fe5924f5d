/*
 * A function object that renders ComposeText with the stored state and providers; on each call it
 * sets bit 1 of the stored changed flags and passes them through updateChangedFlags.
 */
package app.textstyle

import androidx.compose.runtime.Composer

class ContentLambda(
    val state: TextFieldState,
    val providers: Map<String, ValueDelegate>?,
    val changed: Int,
    val passThroughArgs: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, p2: Int) {
        var changed = changed
        changed = (changed or 1)
        val nchanged = (changed.updateChangedFlags())
        ComposeText(
            state,
            providers,
            composer,
            nchanged,
            passThroughArgs,
        )
    }
}
