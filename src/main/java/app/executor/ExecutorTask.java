package app.executor;

import java.util.concurrent.Callable;

import functions.Callback0;

/** Runs the contract on the executor's thread and keeps what it returned or threw. */
public final class ExecutorTask implements Callable<ExecutorResult> {
    public final Callback0 contract;

    /** {@code kind} 0 is the only task there is: run the contract. */
    public ExecutorTask(Callback0 contract, int kind) {
        this.contract = contract;
    }

    @Override
    public ExecutorResult call() {
        try {
            return new ExecutorValue(contract.invoke());
        } catch (Throwable error) {
            return new ExecutorFailure(error);
        }
    }
}
