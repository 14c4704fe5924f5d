package s6;

/** The marker a suspend block returns when it suspends (Kotlin's CoroutineSingletons). */
public enum a_2 {
    COROUTINE_SUSPENDED
}
