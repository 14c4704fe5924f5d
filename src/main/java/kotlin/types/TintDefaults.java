package kotlin.types;

/**
 * A property read without a receiver (the role of KProperty0).
 */
public interface TintDefaults {
}
