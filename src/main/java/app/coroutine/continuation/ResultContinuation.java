/*
 * Continuation frame that keeps the last resume value and a state word. Each resumption stores the
 * value, sets the state's high bit and re-enters DrawableTint.awaitResult with this frame.
 */
package app.coroutine.continuation;

import kotlin.types.DrawableTint;

import coroutinecontext.Continuation2;

import continuationbase.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public SuspendAction stepper;

    public ResultContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.state;
        // the high bit marks this call as a resumption
        this.state = i | 0x80000000;
        return DrawableTint.awaitResult(null, this);
    }
}
