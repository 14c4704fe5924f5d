package app.di2;

import m6.a_2;

public final class ControlChildFragmentFactoryProvider implements a_2 {
    public final RootInjector injectorFactory;

    public ControlChildFragmentFactoryProvider(RootInjector injectorFactory) {
        this.injectorFactory = injectorFactory;
    }

    /**
     * Reads RootInjector's fields on every call. RootInjector creates this provider inside its
     * constructor, so the reference always points at a built injector.
     */
    @Override
    public final Object get() {
        return new InjectTargetInjectorFactory(injectorFactory.appComponent, injectorFactory.featureComponent, injectorFactory.sessionModule, injectorFactory.self);
    }
}
