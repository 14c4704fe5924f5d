package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import coroutines.Continuation;
import coroutines.BuiltinSerializers;

import runtime.AutostartSettingsFragment2;
import runtime.Result;

/**
 * Resumes a continuation when a Play services Task completes:
 * with its result, with its exception, or by cancelling it.
 */
public final class TaskCompletionListener implements OnCompleteListener {
    public final Continuation continuation;

    public TaskCompletionListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        // The exception is checked before the canceled flag, and the result is read only when
        // neither applies.
        Exception error = task.getException();
        if (error == null) {
            if (task.isCanceled()) {
                // Cancels with a null cause.
                continuation.cancel(null);
            } else {
                // Completion with result
                AutostartSettingsFragment2 companion = Result.Companion;
                continuation.resumeWith(task.getResult());
            }
        } else {
            // Completion with failure
            AutostartSettingsFragment2 companion = Result.Companion;
            // The error is passed as a failure value, not thrown, so the suspended caller sees it
            // on resumption.
            continuation.resumeWith(BuiltinSerializers.createFailure(error));
        }
    }
}
