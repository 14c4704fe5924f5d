package app.sync;

/** An entry that EntryComparator orders by its key. */
public final class Entry {
    public Comparable key;
}
