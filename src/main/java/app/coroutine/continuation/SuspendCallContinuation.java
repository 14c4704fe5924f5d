/*
 * Continuation frame for the owner action's suspending invoke, holding the resume value, a state
 * word and intermediate objects. Each resumption records the value, flags the state's high bit and
 * calls owner.invoke again with this frame.
 */
package app.coroutine.continuation;

import frames.SuspendFrame;

import coroutinecontext.Continuation2;

import continuationbase.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final SuspendAction owner;

    public SuspendAction stepper;

    public SuspendFrame frame;

    public SuspendCallContinuation(SuspendAction owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.state;
        // the high bit marks this call as a resumption
        this.state = i | 0x80000000;
        return this.owner.invoke(null, this);
    }
}
