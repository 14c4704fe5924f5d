/*
 * Creates Guard objects that forward each of their methods to a kotlinx Mutex made unlocked. Each
 * create call makes its own Mutex, so separate guards never block each other.
 */
package sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Makes guards: create is kotlinx's Mutex(), unlocked, under the Guard name. */
public final class Guards {
    private Guards() {
    }

    public static Guard create() {
        Mutex mutex = MutexKt.Mutex(false);
        return new Guard() {
            @Override
            public boolean isLocked() {
                return mutex.isLocked();
            }

            @Override
            public boolean tryLock(Object owner) {
                return mutex.tryLock(owner);
            }

            @Override
            public Object lock(Object owner, Continuation<? super Unit> continuation) {
                // The suspending lock as Java sees it: it takes the caller's continuation and
                // returns either the result or the coroutine suspension marker.
                return mutex.lock(owner, continuation);
            }

            @Override
            public SelectClause2<Object, Mutex> getOnLock() {
                return mutex.getOnLock();
            }

            @Override
            public boolean holdsLock(Object owner) {
                return mutex.holdsLock(owner);
            }

            @Override
            public void unlock(Object owner) {
                // Mutex.unlock throws if the mutex is not locked.
                mutex.unlock(owner);
            }
        };
    }
}
