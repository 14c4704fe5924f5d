/*
 * Fixed GestureSpec whose methods ignore all their arguments: both duration methods return the
 * same t0.e_2.b value, and both await methods return the same c2.u_2 value without using the
 * continuation.
 */
package app.layout;

import app.gesture.GestureSpec;
import kotlin.coroutines.Continuation;

public final class DefaultGestureSpec implements GestureSpec {
    @Override
    public final Object awaitDelay(long delayMs, Continuation continuation) {
        c2.u_2.Companion.getClass();
        // The continuation is never resumed or stored here; the call returns its value directly.
        return c2.u_2.a(c2.u_2.b);
    }

    @Override
    public final Object awaitDuration(long durationMs, long initialVelocity, Continuation continuation) {
        c2.u_2.Companion.getClass();
        return c2.u_2.a(c2.u_2.b);
    }

    @Override
    public final long computeDurationFor(long fromX, long fromY, int gesture) {
        t0.e_2.Companion.getClass();
        return t0.e_2.b;
    }

    @Override
    public final long computeDuration(int gesture, long distancePx) {
        t0.e_2.Companion.getClass();
        return t0.e_2.b;
    }
}
