/*
 * Provider returning a new DeviceSensorsSettingsFragmentInjectorFactory on each get, built from
 * the activity component's appComponent and self fields.
 */
package app.di2;

import provider.Provider;

public final class DetailProvider implements Provider {
    public final MainComponent activity;

    @Override
    public final Object get() {
        return new DeviceSensorsSettingsFragmentInjectorFactory(this.activity.appComponent, this.activity.self, null);
    }

    public DetailProvider(MainComponent activity) {
        this.activity = activity;
    }
}
