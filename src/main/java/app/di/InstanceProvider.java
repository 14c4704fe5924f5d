/*
 * Provider that always returns one fixed object, given to `of`, which rejects null with a
 * NullPointerException.
 */
package app.di;

public final class InstanceProvider implements ScopedProvider {
    public final Object instance;

    static {
        new InstanceProvider(null);
    }

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider(instance);
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
