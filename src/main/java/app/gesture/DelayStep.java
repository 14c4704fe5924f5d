/*
 * Resumption frame for a suspending DragSpec.delay call: holds its saved argument, handler and
 * result between suspensions, and re-invokes delay with itself when resumed.
 */
package app.gesture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayStep extends ContinuationImpl {
    public long timeArg;
    public DragSpec handler;
    public Object result;
    public final DragSpec owner;
    public int state;

    public DelayStep(DragSpec handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, e.g. state 1
        // becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.owner.delay(0L, this);
    }
}
