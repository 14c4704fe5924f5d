package app.executor;

/** What a task on the executor ended with: an {@link ExecutorValue} or an {@link ExecutorFailure}. */
public abstract class ExecutorResult {
}
