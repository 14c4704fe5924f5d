package app.gesture;

import kotlin.coroutines.Continuation;

/** The owner of the suspending delay and relocate calls that DelayStep and RelocateStep re-enter. */
public interface DragSpec {
    Object delay(long time, Continuation continuation);

    Object relocate(long distance, long time, Continuation continuation);
}
