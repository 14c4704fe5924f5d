package kotlin.types;

/**
 * Something a type can stand for: a class or a type parameter (the role of KClassifier).
 */
public interface TypeOwner {
}
