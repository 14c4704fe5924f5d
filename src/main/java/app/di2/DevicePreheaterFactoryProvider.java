/*
 * Provider returning a new DevicePreheaterInjectorFactory on each get, passing the activity
 * component's appComponent and self and a null marker.
 */
package app.di2;

import provider.Provider;

public final class DevicePreheaterFactoryProvider implements Provider {
    public final MainComponent activity;

    @Override
    public final Object get() {
        return new DevicePreheaterInjectorFactory(this.activity.appComponent, this.activity.self, null);
    }

    public DevicePreheaterFactoryProvider(MainComponent activity) {
        this.activity = activity;
    }
}
