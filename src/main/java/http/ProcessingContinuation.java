/*
 * Suspension state for TintDefaults.process: it stores the value delivered on resumption, sets the
 * top bit of label, then re-enters process with a null first argument and this continuation.
 */
package http;

import continuation.Continuation2;
import coroutines.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TintDefaults owner;

    public ProcessingContinuation(TintDefaults tintDefaults, Continuation2 continuation) {
        this.owner = tintDefaults;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
