package r6;

/** A continuation: Kotlin's Continuation under the short name the suspend blocks use. */
public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
