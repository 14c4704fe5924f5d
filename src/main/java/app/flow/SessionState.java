/*
 * Tracks session data: an insertion-ordered entries map, a current interaction that starts null,
 * and lastUpdate.
 */
package app.flow;

import java.util.LinkedHashMap;

public final class SessionState {
    public static final int $stable = 8;

    public final LinkedHashMap entries = new LinkedHashMap();
    public long lastUpdate;
    public interaction.TrackedInteraction current;

    public SessionState() {
        // lastUpdate starts at PackedValue.DEFAULT, not the zero a long field would otherwise
        // hold.
        this.lastUpdate = values.PackedValue.DEFAULT;
    }
}
