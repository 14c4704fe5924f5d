/*
 * Each get call builds a new BluetoothDeviceAutostartSettingsFragmentInjectorFactory from the
 * feature component's app component and self reference, passing null for the unused marker
 * argument.
 */
package app.di2;

import javax.inject.Provider;

public final class BluetoothDeviceAutostartFactoryProvider implements Provider<Object> {
    public final MainComponent featureComponent;

    public BluetoothDeviceAutostartFactoryProvider(MainComponent featureComponent) {
        this.featureComponent = featureComponent;
    }

    @Override
    public final Object get() {
        return new BluetoothDeviceAutostartSettingsFragmentInjectorFactory(featureComponent.appComponent, featureComponent.self, null);
    }
}
