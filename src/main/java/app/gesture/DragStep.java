package app.gesture;

import r6.e_2;
import t6.c_2;

public final class DragStep extends c_2 {
    public Object result;
    public int state;
    public final GestureController controller;

    public DragStep(GestureController controller, e_2 continuation) {
        super(continuation);
        this.controller = controller;
    }

    /**
     * Resumption frame for drag. It keeps the last result and re-enters drag with this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed rather than new. The zero argument does
        // not carry the real input.
        this.state |= Integer.MIN_VALUE;
        return this.controller.drag(0L, this);
    }
}
