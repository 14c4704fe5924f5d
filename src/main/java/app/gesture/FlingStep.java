/*
 * Resumption frame for GestureController.fling: stores the value it is resumed with and calls
 * fling again, passing itself.
 */
package app.gesture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingStep extends ContinuationImpl {
    public Object result;
    public int state;
    public final GestureController controller;

    public FlingStep(GestureController obj, Continuation continuation) {
        super(continuation);
        controller = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Both numeric arguments are passed as 0L; this frame is the only thing carried into the
        // call.
        return this.controller.fling(0L, 0L, this);
    }
}
