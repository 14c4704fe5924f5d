/*
 * Holds the resume state of a suspend call made by SuspendFunction: the owner, the last result, a
 * label and a saved owner.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendFunction owner;

    public Object result;

    public int label;

    public SuspendFunction savedOwner;

    public SuspendContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its low bits, then re-enters owner.execute with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
