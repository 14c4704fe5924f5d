package app.util;

/** The Kotlin runtime's Intrinsics.areEqual under the name ObjectPair calls: null-safe equals. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
