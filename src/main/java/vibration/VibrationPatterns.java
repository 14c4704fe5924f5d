/*
 * Singleton holding two four-element long patterns and two durations; the patterns and
 * shortDuration are assigned in the static block.
 */
package vibration;

import org.jetbrains.annotations.NotNull;

public final class VibrationPatterns {

    @NotNull
    public static final long[] lightPattern;

    @NotNull
    public static final long[] pulsePattern;
    public static final long shortDuration;

    @NotNull
    public static final VibrationPatterns INSTANCE = new VibrationPatterns();
    /**
     * A compile-time constant, so callers get 20 inlined, unlike shortDuration.
     */
    public static final long mediumDuration = 20;

    static {
        shortDuration = 15;
        pulsePattern = new long[]{0, 30, 200, 250};
        lightPattern = new long[]{0, 30, 100, 30};
    }

    private VibrationPatterns() {
    }
}
