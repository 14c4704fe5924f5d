package continuationbase;

/** The frame of a suspending call (Kotlin's ContinuationImpl) under the name the frames extend. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements coroutinecontext.Continuation2 {
    protected ContinuationImpl(coroutinecontext.Continuation2 completion) {
        super(completion);
    }
}
