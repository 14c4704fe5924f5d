package runtime;

/** Kotlin's NoWhenBranchMatchedException under the name the library copies throw. */
public final class UnmatchedResultException extends kotlin.NoWhenBranchMatchedException {
}
