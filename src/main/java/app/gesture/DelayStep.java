package app.gesture;

import r6.e_2;
import t6.c_2;

/**
 * Resumption frame for DragSpec.delay. The fields other than owner keep values across the
 * suspension.
 */
public final class DelayStep extends c_2 {
    public long timeArg;
    public DragSpec handler;
    public Object result;
    public final DragSpec owner;
    public int state;

    public DelayStep(DragSpec handler, e_2 continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed. The zero argument is not the real
        // input.
        this.state |= Integer.MIN_VALUE;
        return this.owner.delay(0L, this);
    }
}
