package coroutinecontext;

/** A continuation (Kotlin's Continuation) under the name the frames take. */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
