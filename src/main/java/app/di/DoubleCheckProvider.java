/*
 * Caches the first result of a wrapped provider: get() reads the volatile instance field without a
 * lock and only enters the synchronized block while it still holds the UNINITIALIZED sentinel.
 * Inside the lock it checks again, calls the delegate once, stores the result and drops the
 * delegate. wrap is the only way to build one, since the constructor is private.
 */
package app.di;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider<Object> {
    /**
     * Sentinel that no provider can return, so a delegate result of null is still cached and is
     * never mistaken for "not yet computed".
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<Object> delegate;
    public volatile Object instance = UNINITIALIZED;

    private DoubleCheckProvider(Provider<Object> provider) {
        this.delegate = provider;
    }

    public static Provider<Object> wrap(ScopedProvider provider) {
        return ((Object) provider) instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object current = this.instance;
                    // If the delegate re-entered this get() on the same thread (the lock is
                    // reentrant), the inner call may already have stored a value; a second,
                    // different value means the same scope produced two objects, so it fails
                    // instead of overwriting.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Once instance is set, no path reads delegate again, so clearing it lets the
                    // wrapped provider and whatever it holds be collected.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
