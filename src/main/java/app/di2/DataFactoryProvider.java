/*
 * Each get call returns a new DataSubcomponentFactory built from the wrapped
 * AutostartFragmentInjector's app component, fragment component and self, with null for the
 * marker.
 */
package app.di2;

import javax.inject.Provider;

public final class DataFactoryProvider implements Provider<Object> {
    public final AutostartFragmentInjector componentFactory;

    public DataFactoryProvider(AutostartFragmentInjector componentFactory) {
        this.componentFactory = componentFactory;
    }

    @Override
    public final Object get() {
        return new DataSubcomponentFactory(componentFactory.appComponent, componentFactory.fragmentComponent, componentFactory.self, null);
    }
}
