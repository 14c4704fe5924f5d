package app.di2;

import m6.a_2;

public final class RoutesRepositoryFactory implements a_2 {
    public final MainComponent mainComponent;

    public RoutesRepositoryFactory(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    /**
     * Each call builds a new AppSettingsSubcomponentBuilder from the main component's appComponent
     * and self fields.
     */
    @Override
    public Object get() {
        return new AppSettingsSubcomponentBuilder(mainComponent.appComponent, mainComponent.self);
    }
}
