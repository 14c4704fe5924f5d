/*
 * Singleton DisposableHandle whose dispose does nothing, usable wherever a handle is required but
 * nothing needs releasing. The private constructor keeps INSTANCE the only object.
 */
package app.coroutine.handle;

import coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;

public final class NonDisposableHandle implements DisposableHandle {
    @NotNull
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {}

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }

    private NonDisposableHandle() {}
}
