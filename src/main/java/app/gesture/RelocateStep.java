/*
 * Resumption frame for DragSpec.relocate: saves the distance and time arguments, the handler and
 * the result across suspension, and re-invokes relocate with itself when resumed.
 */
package app.gesture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelocateStep extends ContinuationImpl {
    public long distanceArg;
    public DragSpec handler;
    public Object result;
    public int state;
    public final DragSpec owner;
    public long timeArg;

    public RelocateStep(DragSpec handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of state as they were, so both pieces of
        // information live in one int.
        this.state |= Integer.MIN_VALUE;
        return this.owner.relocate(0L, 0L, this);
    }
}
