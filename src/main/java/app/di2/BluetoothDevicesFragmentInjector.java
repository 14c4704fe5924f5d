/*
 * Performs members injection for the BluetoothDevicesFragment under settings.ui.bluetooth, which
 * is a different class from the same-named one under devices.ui.add. inject casts the object and
 * fills its androidInjector from the held MainComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment;

/**
 * Injects the members of {@link BluetoothDevicesFragment}.
 */
public final class BluetoothDevicesFragmentInjector implements AndroidInjector<Object> {
    public final MainComponent fragmentComponent;

    public BluetoothDevicesFragmentInjector(
            AppComponent appComponent,
            MainComponent fragmentComponent,
            BluetoothDevicesFragment bluetoothDevicesFragment) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(Object instance) {
        // An instance of the same-named devices.ui.add class fails this cast with
        // ClassCastException.
        injectBluetoothDevicesFragment((BluetoothDevicesFragment) instance);
    }

    private BluetoothDevicesFragment injectBluetoothDevicesFragment(
            BluetoothDevicesFragment instance) {
        instance.androidInjector = fragmentComponent.buildInjectorFactory();
        return instance;
    }
}
