package app.ui.seekbar;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** Wraps a drawable so that the seek bar's background layer can be drawn at its own alpha. */
public final class AlphaDrawable extends DrawableWrapper {
    public AlphaDrawable(Drawable drawable) {
        super(drawable);
    }
}
