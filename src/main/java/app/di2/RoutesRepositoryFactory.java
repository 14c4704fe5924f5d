/*
 * Each get returns a new AppSettingsSubcomponentBuilder made from the main component's
 * appComponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class RoutesRepositoryFactory implements Provider<Object> {
    public final MainComponent mainComponent;

    public RoutesRepositoryFactory(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new AppSettingsSubcomponentBuilder(mainComponent.appComponent, mainComponent.self);
    }
}
