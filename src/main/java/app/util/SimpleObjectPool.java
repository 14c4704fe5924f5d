/*
 * Fixed-capacity stack of reusable objects: acquire pops the most recently released object, and
 * release pushes one back while rejecting an object already stored.
 */
package app.util;

/**
 * No locking is done here; SynchronizedObjectPool adds it around both operations.
 */
public class SimpleObjectPool implements ObjectPool {
    public final Object[] items;
    public int size;

    public SimpleObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

    @Override
    public Object acquire() {
        int i = this.size;
        // An empty pool returns null rather than creating an object, so callers must build their
        // own on null.
        if (i <= 0) {
            return null;
        }
        int last = i - 1;
        Object[] pool = this.items;
        Object obj = pool[last];
        // Clearing the slot means the pool keeps no reference to an object it has handed out.
        pool[last] = null;
        this.size = i - 1;
        return obj;
    }

    @Override
    public boolean release(Object obj) {
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= this.size) {
                break;
            }
            // Comparison is by reference, so an equal but distinct object can still be released.
            if (this.items[i] == obj) {
                found = true;
                break;
            }
            i++;
        }
        if (found) {
            throw new IllegalStateException("Already in the pool!");
        }
        int count = this.size;
        Object[] pool = this.items;
        // A full pool refuses the object and returns false: with capacity 2 holding a and b,
        // releasing c returns false, and the next acquire returns b.
        if (count >= pool.length) {
            return false;
        }
        pool[count] = obj;
        this.size = count + 1;
        return true;
    }
}
