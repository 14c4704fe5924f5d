package app.gesture;

import r6.e_2;

/** The owner of the suspending drag and fling calls that DragStep and FlingStep re-enter. */
public interface GestureController {
    Object drag(long available, e_2 continuation);

    Object fling(long consumed, long available, e_2 continuation);
}
