package app.coroutines;

import kotlin.coroutines.Continuation;

/** The owner of a suspending call that SuspendContinuation re-enters on resume. */
public interface SuspendFunction {
    Object execute(Continuation continuation);
}
