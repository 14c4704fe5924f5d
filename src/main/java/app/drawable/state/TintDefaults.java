package app.drawable.state;

import android.graphics.PorterDuff;

/** Defaults of the tinted drawable wrapper. */
final class TintDefaults {
    private TintDefaults() {
    }

    /** The tint mode used when none is set: the tint colour painted over the drawable's shape. */
    static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
}
