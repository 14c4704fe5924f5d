package app.di2;

import m6.a_2;

public final class DataFactoryProvider implements a_2 {
    public final AutostartFragmentInjector componentFactory;

    public DataFactoryProvider(AutostartFragmentInjector componentFactory) {
        this.componentFactory = componentFactory;
    }

    /**
     * Each call creates a new factory from the autostart injector's fields, read at call time.
     */
    @Override
    public final Object get() {
        return new DataSubcomponentFactory(componentFactory.appComponent, componentFactory.fragmentComponent, componentFactory.self, null);
    }
}
