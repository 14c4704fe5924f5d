/*
 * Suspension frame for SyncNode.syncState, with slots for the owning node, a pending event and a
 * label. On resume it records the result, sets the top bit of label and calls syncState again with
 * itself.
 */
package app.flow;

public final class StateSyncContinuation extends frames.SuspendFrame {
    public final SyncNode outer;
    public SyncNode owner;
    public interaction.PendingEvent value;
    public Object result;
    public int label;

    public StateSyncContinuation(SyncNode outer, async.Resumable continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.syncState(this);
    }
}
