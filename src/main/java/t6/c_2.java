package t6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspending call (Kotlin's ContinuationImpl) under the short name the frames
 * extend: it keeps the call's locals and re-enters the call from invokeSuspend on resume.
 */
public abstract class c_2 extends ContinuationImpl implements r6.e_2 {
    protected c_2(r6.e_2 completion) {
        super(completion);
    }
}
