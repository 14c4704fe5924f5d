/*
 * One adapter serving two callback interfaces. As a CriticalSection it forwards to
 * DefaultScheduler; as a task Continuation it forwards to FirebaseRemoteConfig or
 * ConfigRealtimeHttpClient depending on kind. The three Object fields are cast at call time to
 * whatever the chosen target expects, so their meaning depends on how the adapter is used.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

public final class ContinuationAdapter implements SynchronizationGuard.CriticalSection, Continuation {
    /**
     * Only then reads this value; execute ignores it.
     */
    public final int kind;
    public final Object scheduler;
    public final Object context;
    public final Object event;

    public ContinuationAdapter(final int kind, final Object scheduler, final Object context, final Object event) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public final Object execute() {
        // A mismatched field type surfaces here as ClassCastException, not at construction.
        return DefaultScheduler.b((DefaultScheduler) scheduler, (TransportContext) context, (EventInternal) event);
    }

    @Override
    public final Object then(final Task task) {
        // kind selects which owner the continuation is forwarded to
        switch (kind) {
            case 1: {
                // Kind 1 passes the stored owner, the two stored tasks and the completed task, in
                // that order. Every other value takes the default branch with the same argument
                // order.
                return FirebaseRemoteConfig.g((FirebaseRemoteConfig) scheduler, (Task) context, (Task) event, task);
            }
            default: {
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) scheduler, (Task) context, (Task) event, task);
            }
        }
    }
}
