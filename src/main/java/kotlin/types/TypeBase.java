package kotlin.types;

/**
 * A property that can also be written (the role of KMutableProperty).
 */
public interface TypeBase {
}
