package kotlin.types;

/**
 * A callable element of the reflection copies (the role of KCallable); TypeContainer extends it.
 */
public interface G2Service {
}
