package app.gesture;

import r6.e_2;

/** The owner of the suspending delay and relocate calls that DelayStep and RelocateStep re-enter. */
public interface DragSpec {
    Object delay(long time, e_2 continuation);

    Object relocate(long distance, long time, e_2 continuation);
}
