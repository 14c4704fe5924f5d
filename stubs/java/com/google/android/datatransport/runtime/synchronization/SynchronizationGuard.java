// Stand-in for Google's datatransport runtime: the guard under which store work runs.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    /** Work run while holding the guard. */
    interface CriticalSection<T> {
        T execute();
    }
}
