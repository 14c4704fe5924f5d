/*
 * Immutable pair of two objects, either of which may be null, with value-based equality and
 * hashing.
 */
package app.util;

public final class ObjectPair {

    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        // Both parts must compare equal through ObjectEquality.areEqual; order matters, so (a, b)
        // does not equal (b, a).
        return ObjectEquality.areEqual(objectPair.first, this.first) && ObjectEquality.areEqual(objectPair.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int secondHash = 0;
        int firstHash = obj == null ? 0 : obj.hashCode();
        Object other = this.second;
        if (other != null) {
            secondHash = other.hashCode();
        }
        // A null part counts as 0. XOR makes swapped pairs hash alike, and a pair whose two parts
        // share a hash, such as ("x", "x"), hashes to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public final String toString() {
        // The parts are joined by one space, e.g. first "a" and second 1 give "Pair{a 1}".
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
