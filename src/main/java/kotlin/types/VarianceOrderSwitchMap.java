/*
 * Maps each Variance ordinal to a case number for switch statements: IN to 1, INVARIANT to 2, OUT
 * to 3.
 */
package kotlin.types;

public abstract class VarianceOrderSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Variance.values().length];
        // A missing constant raises NoSuchFieldError, which is ignored, leaving that slot at 0.
        try {
            mapping[Variance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[Variance.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
