/*
 * Base animation state: the constructor sets both start and end to one object, and startTime
 * begins at zero.
 */
package animation;

public abstract class AnimatedValue {
    public Object endValue;
    public static final long DEFAULT_ANIMATION_DURATION = 400L;
    public long startTime = 0;
    public Object startValue;

    public AnimatedValue(Object obj) {
        this.endValue = obj;
        this.startValue = obj;
    }
}
