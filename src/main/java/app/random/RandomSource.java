/*
 * Abstract int generator whose static implementation is picked once at class load from the
 * platform implementations.
 */
package app.random;

import org.jetbrains.annotations.NotNull;

public abstract class RandomSource {
    @NotNull
    public static final RandomSourceCompanion Default;
    public static final RandomSource implementation;

    public abstract int nextRandomInt();

    static {
         Default = new RandomSourceCompanion(null);
         implementation = v6.PlatformImplementations.IMPLEMENTATIONS.b();
    }

    /**
     * By default nextInt defers to nextRandomInt, so a subclass only has to supply nextRandomInt.
     */
    public int nextInt() {
        return nextRandomInt();
    }
}
