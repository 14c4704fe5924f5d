/*
 * Saves the locals and flags of a suspended TaskRunner.run call between resumptions. invokeSuspend
 * stores the delivered value in result, sets the sign bit of label, and re-enters run with null
 * and false arguments plus this frame.
 */
package app.sync;

import java.util.Iterator;

import app.continuation.Resumable;
import app.coroutine.SuspendFrame;
import app.guard.Guard;
import app.items.ItemSource;
import app.items.ItemTarget;
import app.state.Snapshot;
import app.tasks.TaskRunner;

public final class SuspendContinuation extends SuspendFrame {
    public Snapshot snapshot;
    public ItemSource source;
    public Guard guard;
    public ItemTarget target;
    public Iterator iterator;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object result;
    public int label;

    public SuspendContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the resumed call that it is being re-entered
        label |= 0x80000000;
        // Whatever run returns is handed back unchanged to the caller that resumed this frame.
        return TaskRunner.run(null, null, null, null, false, false, this);
    }
}
