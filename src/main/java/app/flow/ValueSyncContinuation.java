/*
 * Suspension frame for SyncNode.syncValue: on resume it records the result, sets the top bit of
 * label and calls syncValue again with itself, returning that call's result.
 */
package app.flow;

public final class ValueSyncContinuation extends frames.SuspendFrame {
    public final SyncNode outer;
    public SyncNode owner;
    public Object result;
    public int label;

    public ValueSyncContinuation(SyncNode outer, async.Resumable continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.syncValue(this);
    }
}
