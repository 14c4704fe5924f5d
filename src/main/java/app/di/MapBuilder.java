/*
 * Collects entries in insertion order in a LinkedHashMap sized up front, then hands out a
 * read-only map.
 */
package app.di;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder<K, V> {
    public final LinkedHashMap<K, V> map;

    private MapBuilder(int size) {
        // Capacity is picked so `size` entries fit without resizing at load factor 0.75: size 2
        // gives 3, size 12 gives 12 / 0.75 + 1 = 17.
        this.map = new LinkedHashMap<>(size < 3 ? size + 1 : size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE);
    }

    public static <K, V> MapBuilder<K, V> withCapacity(int size) {
        return new MapBuilder<>(size);
    }

    public final Map build() {
        Map map = this.map;
        // The non-empty result is a view of the builder's own map, so later writes to `map` would
        // show through it.
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }
}
