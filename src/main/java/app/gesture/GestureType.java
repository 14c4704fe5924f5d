/*
 * Gives a gesture code value equality and a readable name; the codes themselves are plain ints, so
 * most callers pass ints and GestureType only wraps one.
 */
package app.gesture;

import org.jetbrains.annotations.NotNull;

public final class GestureType {
    @NotNull
    public static final GestureTypeCompanion Companion;
    public static final int DRAG;
    public static final int FLING;
    public static final int RELOCATE;
    public final int value;

    static {
        Companion = new GestureTypeCompanion(null);
    }

    private GestureType(int value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!( obj instanceof GestureType)) {
            return false;
        }
        return this.value == ((GestureType) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Matches the value against each code in turn: 1 gives "Drag", 3 gives "Relocate", and any
        // other number, such as 0, gives "Invalid".
        return (this.value != DRAG ? false : true) ? "Drag" : (this.value != FLING ? false : true) ? "Fling" : (this.value != RELOCATE ? false : true) ? "Relocate" : "Invalid";
    }

    static {
        // These are assigned in a second static block; initializers run in textual order, so
        // Companion exists before the codes are set.
        DRAG = 1;
        FLING = 2;
        RELOCATE = 3;
    }
}
