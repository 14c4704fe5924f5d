/*
 * Chooses the content implementation by platform level: API 25 and up uses the platform-backed
 * class, lower levels the field-only fallback.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;

public final class InputContentWrapper {
    public final InputContent impl;

    public InputContentWrapper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentInfoApi25(contentUri, clipDescription, linkUri);
        } else {
            this.impl = new InputContentInfoFallback(contentUri, clipDescription, linkUri);
        }
    }

    /**
     * Returns null for a null argument or below API 25; on API 24 every call yields null.
     */
    public static InputContentWrapper wrap(Object obj) {
        if (obj != null && Build.VERSION.SDK_INT >= 25) {
            return new InputContentWrapper(new InputContentInfoApi25(obj));
        }
        return null;
    }

    private InputContentWrapper(InputContent inputContent) {
        this.impl = inputContent;
    }
}
