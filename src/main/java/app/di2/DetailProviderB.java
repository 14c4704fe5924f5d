package app.di2;

import provider.Provider;

public final class DetailProviderB implements Provider {
    public final FragmentComponent2 activity;

    @Override
    public final Object get() {
        return new DetailInjectorFactory(this.activity.appComponent, this.activity.self, null);
    }

    public DetailProviderB(FragmentComponent2 activity) {
        this.activity = activity;
    }
}
