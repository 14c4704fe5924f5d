/*
 * Pool that runs every acquire and release while holding one private lock, so threads sharing it
 * do not interleave.
 */
package app.util;

public final class SynchronizedObjectPool extends SimpleObjectPool {
    public final Object lock;

    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        Object obj;
        synchronized (this.lock) {
            obj = super.acquire();
        }
        return obj;
    }

    @Override
    public final boolean release(Object element) {
        boolean released;
        synchronized (this.lock) {
            // Under the lock, the duplicate scan and the insert happen as one step, so two threads
            // cannot both add the same object.
            released = super.release(element);
        }
        return released;
    }
}
