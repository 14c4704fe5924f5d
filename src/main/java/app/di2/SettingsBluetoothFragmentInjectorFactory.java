/*
 * Makes the injector for a SettingsBluetoothFragment; the SettingsBluetoothFragmentMembersInjector
 * it returns sets only the fragment's child injector, built by the main component.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.SettingsBluetoothFragment;

public final class SettingsBluetoothFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;

    public SettingsBluetoothFragmentInjectorFactory(
            AppComponent appComponent,
            MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // Other types fail the cast; null is caught by requireNonNull, so no injector exists for
        // it.
        SettingsBluetoothFragment fragment = (SettingsBluetoothFragment) instance;
        Objects.requireNonNull(fragment);
        return new SettingsBluetoothFragmentMembersInjector(
                appComponent,
                mainComponent,
                fragment);
    }
}
