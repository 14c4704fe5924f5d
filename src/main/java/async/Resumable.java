package async;

/** A continuation (Kotlin's Continuation) under the name the frames take. */
public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
