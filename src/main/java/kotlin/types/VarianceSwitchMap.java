/*
 * Maps Variance ordinals to switch case numbers in another order: INVARIANT to 1, IN to 2, OUT to
 * 3.
 */
package kotlin.types;

public abstract class VarianceSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots for constants not set below stay 0, so 0 means no matching case.
        int[] mapping = new int[Variance.values().length];
        try {
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
