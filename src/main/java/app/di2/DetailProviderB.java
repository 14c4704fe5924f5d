/*
 * Provider returning a new PandoraSatelliteFragmentSubcomponentFactory on each get, built from the
 * activity component's appComponent and self fields.
 */
package app.di2;

import provider.Provider;

public final class DetailProviderB implements Provider {
    public final MainComponent activity;

    @Override
    public final Object get() {
        return new PandoraSatelliteFragmentSubcomponentFactory(this.activity.appComponent, this.activity.self, null);
    }

    public DetailProviderB(MainComponent activity) {
        this.activity = activity;
    }
}
