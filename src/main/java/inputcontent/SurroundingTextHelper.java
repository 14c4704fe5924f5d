/*
 * Hands text to EditorInfo as initial surrounding text, treating it as starting at offset 0.
 */
package inputcontent;

import android.view.inputmethod.EditorInfo;

public final class SurroundingTextHelper {
    private SurroundingTextHelper() {
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
