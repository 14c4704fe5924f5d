package kotlin.types;

/**
 * The variance of a type argument or parameter, in the order of kotlin.reflect.KVariance.
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT
}
