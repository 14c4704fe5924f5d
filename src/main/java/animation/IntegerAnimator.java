package animation;

/**
 * The int is boxed because AnimatedValue keeps both ends as Object.
 */
public final class IntegerAnimator extends AnimatedValue {
    public IntegerAnimator(int i) {
        super(Integer.valueOf(i));
    }

    // Moves from endValue toward startValue along a square-root curve, at least one unit per call,
    // and snaps to startValue once the duration has passed or the gap is at most one.
    public final Integer valueAt(long startTime) {
        double delta = ((Integer) this.startValue).intValue() - ((Integer) this.endValue).intValue();
        long elapsed = System.currentTimeMillis() - startTime;
        // Example: start 0, end 100, 100 ms elapsed gives sqrt(0.25) * -100 = -50, so the result
        // is 50.
        int step = (int) (Math.sqrt((double) elapsed / DEFAULT_ANIMATION_DURATION) * delta);
        if (Math.abs(((Integer) this.startValue).intValue() - ((Integer) this.endValue).intValue()) <= 1 || System.currentTimeMillis() - startTime >= DEFAULT_ANIMATION_DURATION) {
            return (Integer) this.startValue;
        }
        return Integer.valueOf(((Integer) this.endValue).intValue() + (((Integer) this.startValue).intValue() < ((Integer) this.endValue).intValue() ? Math.min(step, -1) : Math.max(step, 1)));
    }
}
