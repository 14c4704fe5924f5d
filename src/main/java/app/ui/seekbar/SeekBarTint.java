/*
 * Colors a seek bar's progress and thumb with one tint, or replaces its progress drawable with two
 * layers built from a gradient.
 */
package app.ui.seekbar;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class SeekBarTint {

    public static void tintSeekBar(AppCompatSeekBar seekBar, int color) {
        // SRC_IN keeps each drawable's shape and alpha but replaces its colors with the given
        // color.
        seekBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void applyTrackDrawable(AppCompatSeekBar seekBar, GradientDrawable base, int color) {
        AlphaDrawable progressDrawable;
        // mutate is called before copying so that base no longer shares state with other drawables
        // from the same resource. The copy from its constant state is a separate instance for the
        // second layer.
        Drawable secondary = base.mutate().getConstantState().newDrawable();
        progressDrawable = new AlphaDrawable(secondary);
        // 127 of 255 is about half opacity for the copied layer.
        progressDrawable.setAlpha(127);
        Drawable progressDrawable2 = new TrackDrawable(base);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{progressDrawable2, progressDrawable});
        // The progress bar finds its layers by these ids: layer 0 is tagged as progress and layer
        // 1, the half-transparent copy, as background.
        layerDrawable.setId(0, android.R.id.progress);
        layerDrawable.setId(1, android.R.id.background);
        seekBar.setProgressDrawable(layerDrawable);
        // Only the thumb is tinted here; the new layered drawable keeps the gradient's own colors.
        seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    private SeekBarTint() {
    }
}
