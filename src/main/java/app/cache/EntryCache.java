/*
 * Holds one public, insertion-ordered LinkedHashMap of entries, created empty.
 */
package app.cache;

import java.util.LinkedHashMap;

public final class EntryCache {
    public static final int $stable = 8;

    public final LinkedHashMap entries = new LinkedHashMap();
}
