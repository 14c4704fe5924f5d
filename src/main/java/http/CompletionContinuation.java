/*
 * Suspension state for TintDefaults.complete: first and second keep values across a suspension,
 * label records the resume point, and invokeSuspend re-enters complete with this object.
 */
package http;

import continuation.Continuation2;
import coroutines.ContinuationImpl;

public final class CompletionContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final TintDefaults owner;

    public CompletionContinuation(TintDefaults tintDefaults, Continuation2 continuation) {
        this.owner = tintDefaults;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while its lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.complete(null, this);
    }
}
