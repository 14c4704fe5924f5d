package k7;

/** Kotlin runtime helpers under the short names the decompiled code calls. */
public final class p0_2 {
    private p0_2() {
    }

    /** Rethrows the exception when the value is a failed Result (Kotlin's throwOnFailure). */
    public static void S2(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
