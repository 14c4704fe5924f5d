/*
 * Renders ComposeText for the owner's text field state with no providers. When the composer is
 * skipping and the 0xb bits of changed equal 0x2, it skips to the group end instead.
 */
package app.textstyle

import androidx.compose.runtime.Composer

class SelectionContentLambda(val owner: TextFieldOwner) :
    (Float, Float, Composer, Int) -> Unit {

    override fun invoke(p1: Float, p2: Float, composer: Composer, changed: Int) {
        if ((changed and 0xb) != 0x2 || !composer.skipping) {
            ComposeText(
                state = owner.textFieldState,
                providers = null,
                composer,
                0,
                0x2
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
