package app.gesture;

import kotlin.coroutines.Continuation;

/** The owner of the suspending drag and fling calls that DragStep and FlingStep re-enter. */
public interface GestureController {
    Object drag(long available, Continuation continuation);

    Object fling(long consumed, long available, Continuation continuation);
}
