package app.di2;

import m6.a_2;

public final class OfertaFragmentFactoryProvider implements a_2 {
    public final MainComponent componentFactory;

    public OfertaFragmentFactoryProvider(MainComponent componentFactory) {
        this.componentFactory = componentFactory;
    }

    /**
     * Returns a new OfertaFragmentFactory on each call, reading the component's fields at call
     * time.
     */
    @Override
    public final Object get() {
        return new OfertaFragmentFactory(componentFactory.appComponent, componentFactory.self, null);
    }
}
