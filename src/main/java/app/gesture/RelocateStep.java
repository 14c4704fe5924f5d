package app.gesture;

import r6.e_2;
import t6.c_2;

/**
 * Resumption frame for DragSpec.relocate. The fields other than owner keep values across the
 * suspension.
 */
public final class RelocateStep extends c_2 {
    public long distanceArg;
    public DragSpec handler;
    public Object result;
    public int state;
    public final DragSpec owner;
    public long timeArg;

    public RelocateStep(DragSpec handler, e_2 continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed. The zero arguments are not the real
        // inputs.
        this.state |= Integer.MIN_VALUE;
        return this.owner.relocate(0L, 0L, this);
    }
}
