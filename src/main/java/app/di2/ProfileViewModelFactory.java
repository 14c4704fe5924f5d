package app.di2;

import m6.a_2;

public final class ProfileViewModelFactory implements a_2 {
    public final MainComponent mainComponent;

    public ProfileViewModelFactory(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    /**
     * Each call builds a new ControlButtonsInjectorFactory from the main component's appComponent
     * and self fields.
     */
    @Override
    public Object get() {
        return new ControlButtonsInjectorFactory(mainComponent.appComponent, mainComponent.self, null);
    }
}
