package app.gesture;

/** The companion object of {@link GestureType}. */
public final class GestureTypeCompanion {
    public GestureTypeCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
