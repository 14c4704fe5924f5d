package app.di2;

import provider.Provider;

public final class DetailProvider implements Provider {
    public final FragmentComponent2 activity;

    @Override
    public final Object get() {
        return new DeviceSensorsSettingsFragmentInjectorFactory(this.activity.appComponent, this.activity.self, null);
    }

    public DetailProvider(FragmentComponent2 activity) {
        this.activity = activity;
    }
}
