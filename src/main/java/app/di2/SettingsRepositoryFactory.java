package app.di2;

import m6.a_2;

public final class SettingsRepositoryFactory implements a_2 {
    public final MainComponent mainComponent;

    public SettingsRepositoryFactory(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    /**
     * Each call builds a new BluetoothDevicesSubcomponentBuilder from the main component's
     * appComponent and self fields.
     */
    @Override
    public Object get() {
        return new BluetoothDevicesSubcomponentBuilder(mainComponent.appComponent, mainComponent.self);
    }
}
