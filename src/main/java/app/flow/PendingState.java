/*
 * Holds an atomic slot for a pending value, starting null, paired with a completion guard created
 * up front.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingState {
    public static final int $stable = 0;

    public final AtomicReference pending = new AtomicReference(null);
    public final sync.Guard completion = sync.Guards.create();
}
