/*
 * Each get call creates a new DeviceAutostartSettingsFragmentSubcomponentFactory from the wrapped
 * MainComponent's app component and self reference, passing null as the marker argument.
 */
package app.di2;

import javax.inject.Provider;

public final class DeviceAutostartSettingsFragmentFactoryProvider implements Provider<Object> {
    public final MainComponent componentFactory;

    public DeviceAutostartSettingsFragmentFactoryProvider(MainComponent componentFactory) {
        this.componentFactory = componentFactory;
    }

    @Override
    public final Object get() {
        return new DeviceAutostartSettingsFragmentSubcomponentFactory(componentFactory.appComponent, componentFactory.self, null);
    }
}
