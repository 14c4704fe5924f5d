package coroutines;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The name the library copies use for kotlinx's CancellableContinuation: resumed with a result or
 * cancelled with a cause.
 */
public interface Continuation<T> extends CancellableContinuation<T> {
}
