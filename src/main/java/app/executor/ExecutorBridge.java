package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import functions.Callback0;
import runtime.UnmatchedResultException;

/**
 * Runs code on a dedicated background thread.
 */
public final class ExecutorBridge implements ExecutorPort {

    /**
     * One worker thread, so submitted contracts run one at a time, in submission order, never in
     * parallel.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Submits {@code contract} to the single background thread and blocks
     * the caller until it finishes. Returns whatever the contract produces.
     *
     * If the contract fails, its error is re-thrown on the calling thread.
     */
    @Override
    public Object execute(Callback0 contract) {
        try {
            Future<?> future = executor.submit(new ExecutorTask(contract, 0));
            // get() blocks until the task ends; its interruption or ExecutionException also lands
            // in the catch below.
            ExecutorResult r = (ExecutorResult) future.get();
            if (r instanceof ExecutorValue) return ((ExecutorValue) r).value;
            if (r instanceof ExecutorFailure) throw ((ExecutorFailure) r).error;
            throw new UnmatchedResultException();
        } catch (Throwable t) {
            // rethrow never returns normally; the throw only satisfies the return rules.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
