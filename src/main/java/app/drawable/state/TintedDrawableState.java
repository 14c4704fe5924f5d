/*
 * Shared constant state for TintedDrawable. It holds a wrapped drawable's constant state plus a
 * tint list and tint mode, and each newDrawable call builds a TintedDrawable from this state.
 */
package app.drawable.state;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintedDrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState constantState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = TintDefaults.DEFAULT_TINT_MODE;

    /**
     * A null state keeps the defaults, which are no tint list and the default tint mode. Otherwise
     * every field is copied by reference.
     */
    public TintedDrawableState(TintedDrawableState state) {
        if (state != null) {
            this.changingConfigurations = state.changingConfigurations;
            this.constantState = state.constantState;
            this.tintList = state.tintList;
            this.tintMode = state.tintMode;
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // ORs the wrapped state's mask into this state's own bits. With no wrapped state, only its
        // own bits count.
        return this.changingConfigurations | (this.constantState != null ? this.constantState.getChangingConfigurations() : 0);
    }

    @Override
    public final Drawable newDrawable() {
        return new TintedDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new TintedDrawable(this, resources);
    }
}
