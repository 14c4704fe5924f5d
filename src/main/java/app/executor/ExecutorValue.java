package app.executor;

/** A task that returned {@code value}. */
public final class ExecutorValue extends ExecutorResult {
    public final Object value;

    public ExecutorValue(Object value) {
        this.value = value;
    }
}
