/*
 * Wraps one Iterable in a final field set at construction.
 */
package errors;

public final class IterableHolder {
    public final Iterable items;

    public IterableHolder(Iterable items) {
        this.items = items;
    }
}
