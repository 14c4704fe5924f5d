package app.coroutine.continuation;

import coroutinecontext.Continuation2;

/** The owner of the suspending invoke call that SuspendCallContinuation re-enters on resume. */
public interface SuspendAction {
    Object invoke(Object value, Continuation2 continuation);
}
