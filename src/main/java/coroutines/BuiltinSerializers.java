package coroutines;

import kotlin.ResultKt;

/**
 * Result helpers of the Kotlin runtime under the name the library copies use.
 */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    /** The failed Result value that carries {@code exception}, to pass to resumeWith. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
