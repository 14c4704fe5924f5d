/*
 * Each get creates a new PreheaterSettingsInjector from the held MainComponent's appComponent and
 * self fields, passing null as the third argument.
 */
package app.di2;

import javax.inject.Provider;

public final class PreheaterSettingsSubcomponentProvider implements Provider<Object> {
    public final MainComponent fragmentComponent;

    public PreheaterSettingsSubcomponentProvider(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new PreheaterSettingsInjector(fragmentComponent.appComponent, fragmentComponent.self, null);
    }
}
