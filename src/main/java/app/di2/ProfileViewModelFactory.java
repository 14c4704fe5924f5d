/*
 * Each get returns a new ControlButtonsInjectorFactory from the main component's appComponent and
 * self fields, with a null last argument.
 */
package app.di2;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Provider<Object> {
    public final MainComponent mainComponent;

    public ProfileViewModelFactory(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new ControlButtonsInjectorFactory(mainComponent.appComponent, mainComponent.self, null);
    }
}
