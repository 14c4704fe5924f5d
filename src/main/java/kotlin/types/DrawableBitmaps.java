package kotlin.types;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/** Drawable helpers under the short names the decompiled code calls. */
public final class DrawableBitmaps {
    private DrawableBitmaps() {
    }

    /**
     * The drawable drawn into a new bitmap of width by height (androidx toBitmap). The bits of
     * defaults mark the arguments left at their default: 1 the width and 2 the height (both then
     * the drawable's own size), 4 the bitmap config (ARGB_8888).
     */
    public static Bitmap m3(Drawable drawable, int width, int height, int defaults) {
        if ((defaults & 1) != 0) {
            width = drawable.getIntrinsicWidth();
        }
        if ((defaults & 2) != 0) {
            height = drawable.getIntrinsicHeight();
        }
        return DrawableKt.toBitmap(drawable, width, height, null);
    }
}
