/*
 * Each get call builds a new SettingsKeyInjectorFactory from the app component, fragment component
 * and self reference read from the wrapped AutostartFragmentInjector at call time.
 */
package app.di2;

import javax.inject.Provider;

public final class AutostartChildFactoryProvider implements Provider<Object> {
    public final AutostartFragmentInjector componentFactory;

    public AutostartChildFactoryProvider(AutostartFragmentInjector componentFactory) {
        this.componentFactory = componentFactory;
    }

    @Override
    public final Object get() {
        return new SettingsKeyInjectorFactory(this.componentFactory.appComponent, this.componentFactory.fragmentComponent, this.componentFactory.self);
    }
}
