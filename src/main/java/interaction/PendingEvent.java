package interaction;

/** An interaction event waiting to be handed on; StateSyncContinuation keeps one across a suspension. */
public interface PendingEvent {
}
