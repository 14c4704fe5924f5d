package app.di2;

import m6.a_2;

public final class DeviceAutostartSettingsFragmentFactoryProvider implements a_2 {
    public final MainComponent componentFactory;

    public DeviceAutostartSettingsFragmentFactoryProvider(MainComponent componentFactory) {
        this.componentFactory = componentFactory;
    }

    /**
     * Each call creates a new subcomponent factory. The component's fields are read at call time,
     * not when this provider is constructed.
     */
    @Override
    public final Object get() {
        return new DeviceAutostartSettingsFragmentSubcomponentFactory(componentFactory.appComponent, componentFactory.self, null);
    }
}
