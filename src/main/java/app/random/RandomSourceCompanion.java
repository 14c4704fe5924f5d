package app.random;

/**
 * The default random source, {@link RandomSource#Default}: each number comes from the platform's
 * {@link RandomSource#implementation}.
 */
public final class RandomSourceCompanion extends RandomSource {
    /** The argument is unused (callers pass null). */
    public RandomSourceCompanion(Object unused) {
    }

    @Override
    public int nextRandomInt() {
        return RandomSource.implementation.nextRandomInt();
    }
}
