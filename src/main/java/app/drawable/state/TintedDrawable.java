/*
 * Wraps a drawable built from a copy of a TintedDrawableState, applies the state's tint list and
 * mode to it once at construction, and forwards drawing, bounds, alpha and colour filter to it.
 * When the state has no constant state, the wrapper draws nothing.
 */
package app.drawable.state;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws the drawable of a TintedDrawableState, tinted with the state's tint list
 * and mode.
 */
final class TintedDrawable extends Drawable {
    private final TintedDrawableState state;
    private final Drawable drawable;

    TintedDrawable(TintedDrawableState state, Resources resources) {
        // Copies the given state, so this drawable keeps its own state object.
        this.state = new TintedDrawableState(state);
        Drawable.ConstantState wrapped = this.state.constantState;
        // Uses the resources when given, so the inner drawable is built for them.
        this.drawable = wrapped == null ? null
                : (resources != null ? wrapped.newDrawable(resources) : wrapped.newDrawable());
        // The tint is set once here; a state change after construction does not reach the inner
        // drawable.
        if (this.drawable != null) {
            this.drawable.setTintList(this.state.tintList);
            this.drawable.setTintMode(this.state.tintMode);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size, which is also what an empty wrapper reports.
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no inner drawable, the wrapper reports itself as transparent.
        return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public ConstantState getConstantState() {
        // Returns the copied state, not the one passed in.
        return state;
    }
}
