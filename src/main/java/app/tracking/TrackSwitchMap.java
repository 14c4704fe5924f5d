/*
 * Maps TrackEvent ordinals to the case numbers 1 to 3; unmapped entries stay 0.
 */
package app.tracking;

public abstract class TrackSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TrackEvent.values().length];
        try {
            mapping[TrackEvent.TRACK_EVENT_ROUND_FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackEvent.START_TRACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackEvent.STOP_TRACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
