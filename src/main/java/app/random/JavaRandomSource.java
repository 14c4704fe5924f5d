/*
 * Random source backed by a java.util.Random that subclasses supply; both int methods read it
 * directly.
 */
package app.random;

import java.util.Random;

public abstract class JavaRandomSource extends RandomSource {
    public abstract Random random();

    @Override
    public final int nextRandomInt() {
        return random().nextInt();
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }
}
