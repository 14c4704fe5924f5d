/*
 * Makes the injector for a BluetoothSettingsFragment from the app and main components, returning a
 * new BluetoothSettingsFragmentInjector each time.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment;

public final class BluetoothSettingsInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;

    public BluetoothSettingsInjectorFactory(
            AppComponent appComponent,
            MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        BluetoothSettingsFragment fragment = (BluetoothSettingsFragment) instance;
        Objects.requireNonNull(fragment);
        // Each create call yields a separate injector bound to its own fragment, and this factory
        // always passes null as the trailing argument.
        return new BluetoothSettingsFragmentInjector(
                appComponent,
                mainComponent,
                fragment, null);
    }
}
