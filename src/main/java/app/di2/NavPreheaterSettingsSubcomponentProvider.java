/*
 * Each get returns a new NavPreheaterSettingsFragmentSubcomponentFactory built from the held
 * MainComponent's appComponent and self fields, with null as the third argument.
 */
package app.di2;

import javax.inject.Provider;

public final class NavPreheaterSettingsSubcomponentProvider implements Provider<Object> {
    public final MainComponent fragmentComponent;

    public NavPreheaterSettingsSubcomponentProvider(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new NavPreheaterSettingsFragmentSubcomponentFactory(fragmentComponent.appComponent, fragmentComponent.self, null);
    }
}
