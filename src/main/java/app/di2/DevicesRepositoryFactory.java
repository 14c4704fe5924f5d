/*
 * Provider over the main component: each get returns a new ControlFragmentInjectorFactory from the
 * main component's appComponent and self fields, with a null last argument.
 */
package app.di2;

import javax.inject.Provider;

public final class DevicesRepositoryFactory implements Provider<Object> {
    public final MainComponent mainComponent;

    public DevicesRepositoryFactory(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new ControlFragmentInjectorFactory(mainComponent.appComponent, mainComponent.self, null);
    }
}
