package compat;

import app.random.LegacyRandomSource;
import app.random.RandomSource;

/**
 * Platform-specific implementations; subclasses pick better ones where the platform has them.
 */
public class PlatformFactory {
    /** The platform's default random source. */
    public RandomSource createChannel() {
        return new LegacyRandomSource();
    }

    /** The same as {@link #createChannel()}, under the name RandomSource calls. */
    public final RandomSource b() {
        return createChannel();
    }
}
