package app.executor;

/** A task that threw {@code error}. */
public final class ExecutorFailure extends ExecutorResult {
    public final Throwable error;

    public ExecutorFailure(Throwable error) {
        this.error = error;
    }
}
