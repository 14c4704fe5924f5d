/*
 * Turns an animation fraction into an eased value by interpolating linearly in a table of evenly
 * spaced samples that a subclass supplies. step is the input distance between neighbouring
 * samples.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        step = 1 / ((float)(values.length - 1));
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1) {
            return 1.0f;
        }
        if (input <= 0) {
            return 0.0f;
        }
        float[] fA = values;
        // With five values, step is 0.25. An input of 0.6 gives idx 2 and blends values[2] toward
        // values[3] by a fraction of 0.4.
        int idx = Math.min(((int)((fA.length - 1) * input)), fA.length - 2);
        float step = this.step;
        float f = fA[idx];
        // interpolates between the two neighbouring table values
        return androidx.compose.ui.util.MathHelpersKt.lerp(f, fA[idx + 1], (input - idx * step) / step);
    }
}
