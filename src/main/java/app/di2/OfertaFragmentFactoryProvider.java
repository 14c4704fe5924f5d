/*
 * Each get call creates a new OfertaFragmentFactory from the wrapped MainComponent's app component
 * and self reference, with null for the marker.
 */
package app.di2;

import javax.inject.Provider;

public final class OfertaFragmentFactoryProvider implements Provider<Object> {
    public final MainComponent componentFactory;

    public OfertaFragmentFactoryProvider(MainComponent componentFactory) {
        this.componentFactory = componentFactory;
    }

    @Override
    public final Object get() {
        return new OfertaFragmentFactory(componentFactory.appComponent, componentFactory.self, null);
    }
}
