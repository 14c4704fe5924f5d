package app.di2;

import m6.a_2;

public final class DevicesRepositoryFactory implements a_2 {
    public final MainComponent mainComponent;

    public DevicesRepositoryFactory(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    /**
     * Each call builds a new ControlFragmentInjectorFactory from the main component's appComponent
     * and self fields.
     */
    @Override
    public Object get() {
        return new ControlFragmentInjectorFactory(mainComponent.appComponent, mainComponent.self, null);
    }
}
