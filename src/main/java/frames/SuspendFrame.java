package frames;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of a suspending call (Kotlin's ContinuationImpl) under the name the frames extend. */
public abstract class SuspendFrame extends ContinuationImpl implements async.Resumable {
    protected SuspendFrame(async.Resumable completion) {
        super(completion);
    }
}
