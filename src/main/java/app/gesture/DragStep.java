/*
 * Resumption frame for GestureController.drag: keeps the resumed result and a state word, and
 * hands itself back to drag when resumed.
 */
package app.gesture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragStep extends ContinuationImpl {
    public Object result;
    public int state;
    public final GestureController controller;

    public DragStep(GestureController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here; whatever step number sits in the low bits is kept.
        this.state |= Integer.MIN_VALUE;
        return this.controller.drag(0L, this);
    }
}
