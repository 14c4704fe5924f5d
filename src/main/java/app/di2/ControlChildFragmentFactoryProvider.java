/*
 * Each get call builds a new InjectTargetInjectorFactory from the wrapped RootInjector's
 * components, session module and self, so ControlChildFragment injection reuses that
 * RootInjector's state.
 */
package app.di2;

import javax.inject.Provider;

public final class ControlChildFragmentFactoryProvider implements Provider<Object> {
    public final RootInjector injectorFactory;

    public ControlChildFragmentFactoryProvider(RootInjector injectorFactory) {
        this.injectorFactory = injectorFactory;
    }

    @Override
    public final Object get() {
        return new InjectTargetInjectorFactory(injectorFactory.appComponent, injectorFactory.featureComponent, injectorFactory.sessionModule, injectorFactory.self);
    }
}
