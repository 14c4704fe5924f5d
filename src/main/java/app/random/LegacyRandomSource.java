package app.random;

import java.util.Random;

/**
 * The random source for platforms without a usable ThreadLocalRandom: one java.util.Random per
 * thread.
 */
public final class LegacyRandomSource extends JavaRandomSource {
    private final ThreadLocal<Random> perThread = ThreadLocal.withInitial(Random::new);

    @Override
    public Random random() {
        return perThread.get();
    }
}
