package n6;

/** Kotlin's Unit under the short name the decompiled suspend blocks use. */
public final class s0_2 {
    private s0_2() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
