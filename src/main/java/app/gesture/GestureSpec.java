/*
 * Contract for computing gesture durations and for suspending; `gesture` takes the int codes in
 * GestureType.
 */
package app.gesture;

import kotlin.coroutines.Continuation;

public interface GestureSpec {
    long computeDuration(int gesture, long distancePx);

    long computeDurationFor(long fromX, long fromY, int gesture);

    Object awaitDelay(long delayMs, Continuation continuation);

    Object awaitDuration(long durationMs, long initialVelocity, Continuation continuation);
}
