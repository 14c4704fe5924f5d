package app.di2;

import provider.Provider;

public final class DevicePreheaterFactoryProvider implements Provider {
    public final FragmentComponent2 activity;

    @Override
    public final Object get() {
        return new DevicePreheaterInjectorFactory(this.activity.appComponent, this.activity.self, null);
    }

    public DevicePreheaterFactoryProvider(FragmentComponent2 activity) {
        this.activity = activity;
    }
}
