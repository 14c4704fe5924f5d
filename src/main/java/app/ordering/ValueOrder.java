package app.ordering;

/** Kotlin's compareValues under the name the comparators call: nulls first, else compareTo. */
public final class ValueOrder {
    private ValueOrder() {
    }

    public static int compare(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
