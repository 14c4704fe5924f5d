/*
 * Each get returns a new SettingsBluetoothFragmentInjectorFactory built from the held
 * MainComponent's appComponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class SettingsBluetoothSubcomponentProvider implements Provider<Object> {
    public final MainComponent fragmentComponent;

    public SettingsBluetoothSubcomponentProvider(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new SettingsBluetoothFragmentInjectorFactory(fragmentComponent.appComponent, fragmentComponent.self);
    }
}
