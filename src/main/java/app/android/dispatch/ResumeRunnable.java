/*
 * When run, hands the stored continuation and the shared UnitValue instance to the dispatcher's
 * dispatch method; what dispatch then does is decided by the CoroutineDispatcher passed in.
 */
package app.android.dispatch;

import coroutines.CoroutineDispatcher;

import units.UnitValue;

public final class ResumeRunnable implements Runnable {
    public final CoroutineDispatcher dispatcher;

    public final FragmentComponent continuation;

    public ResumeRunnable(CoroutineDispatcher dispatcher, FragmentComponent continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        UnitValue unitValue = UnitValue.INSTANCE;
        this.dispatcher.dispatch(this.continuation, unitValue);
    }
}
