/*
 * Orders Entry objects by key using ValueOrder.compare; non-Entry arguments throw
 * ClassCastException.
 */
package app.sync;

import java.util.Comparator;

import app.ordering.ValueOrder;

public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object obj0, Object obj1) {
        return ValueOrder.compare(((Entry) obj0).key, ((Entry) obj1).key);
    }
}
