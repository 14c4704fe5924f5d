package app.tracking;

/** What a track step does: fills the track's round, starts a track, or stops it. */
public enum TrackEvent {
    TRACK_EVENT_ROUND_FILL,
    START_TRACK,
    STOP_TRACK
}
