/*
 * Each get returns a new BluetoothDevicesSubcomponentBuilder from the main component's
 * appComponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Provider<Object> {
    public final MainComponent mainComponent;

    public SettingsRepositoryFactory(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new BluetoothDevicesSubcomponentBuilder(mainComponent.appComponent, mainComponent.self);
    }
}
