/*
 * Sets whether starting an ObjectAnimator cancels other running animators with the same target and
 * properties; the private constructor blocks instantiation.
 */
package app.graphics.compat;

import android.animation.ObjectAnimator;

public final class AnimatorCompat {

    public static void applyAutoCancel(ObjectAnimator animator, boolean autoCancel) {
        animator.setAutoCancel(autoCancel);
    }

    private AnimatorCompat() {
    }
}
