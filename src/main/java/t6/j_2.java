package t6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend block compiled to a class (Kotlin's SuspendLambda): create makes a fresh copy of the
 * block for a completion, and invokeSuspend runs its body.
 */
public abstract class j_2 extends SuspendLambda implements r6.e_2 {
    protected j_2(int arity, r6.e_2 completion) {
        super(arity, completion);
    }

    public abstract r6.e_2 create(Object value, r6.e_2 completion);

    /** The runtime starts a block through this form; the block's own create takes the short name. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        if (completion instanceof r6.e_2) {
            return create(value, (r6.e_2) completion);
        }
        return create(value, new r6.e_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        });
    }
}
