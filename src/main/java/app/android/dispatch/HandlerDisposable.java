/*
 * Disposing this handle asks owner.handler to remove callbacks matching the stored Runnable, so a
 * posted callback can be cancelled through the DisposableHandle interface.
 */
package app.android.dispatch;

import coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final Runnable callback;

    public final FragmentComponent owner;

    public HandlerDisposable(FragmentComponent owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.callback);
    }
}
