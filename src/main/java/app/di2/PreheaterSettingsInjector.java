/*
 * Produces a new BluetoothDevicePreheaterSettingsFragmentMembersInjector on each create call from
 * the stored app and fragment components and the given fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.device.preheater.BluetoothDevicePreheaterSettingsFragment;

public final class PreheaterSettingsInjector implements AndroidInjector.Factory {
    public final MainComponent fragmentComponent;
    public final AppComponent appComponent;

    /**
     * Public constructor; its ModuleMarker argument is neither stored nor read, so callers may
     * pass any value.
     */
    public PreheaterSettingsInjector(
            AppComponent appComponent,
            MainComponent fragmentComponent,
            ModuleMarker moduleMarker) {

        this(appComponent, fragmentComponent);
    }

    @Override
    public AndroidInjector create(Object instance) {
        BluetoothDevicePreheaterSettingsFragment _fragment = (BluetoothDevicePreheaterSettingsFragment) instance;
        // The result is discarded; the call makes a null instance throw NullPointerException
        // before any members injector is built.
        _fragment.getClass();

        return new BluetoothDevicePreheaterSettingsFragmentMembersInjector(
                appComponent,
                fragmentComponent,
                _fragment);
    }

    private PreheaterSettingsInjector(
            AppComponent appComponent,
            MainComponent fragmentComponent
    ) {

        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }
}
