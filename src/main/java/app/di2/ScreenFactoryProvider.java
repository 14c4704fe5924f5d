/*
 * Each get builds a new NavControlFragmentInjectorFactory from three values read off the held
 * ControlFragmentMembersInjector.
 */
package app.di2;

import javax.inject.Provider;

public final class ScreenFactoryProvider implements Provider {
    public final ControlFragmentMembersInjector parentComponent;

    public ScreenFactoryProvider(ControlFragmentMembersInjector parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = parentComponent.appComponent;
        MainComponent fragmentComponent = parentComponent.fragmentModule;
        ControlFragmentMembersInjector presentationComponent = parentComponent.self;

        // The fourth argument is always null; the other three are read fresh on every call.
        return new NavControlFragmentInjectorFactory(appComponent, fragmentComponent, presentationComponent, null);
    }
}
