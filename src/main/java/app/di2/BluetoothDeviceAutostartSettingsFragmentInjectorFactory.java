/*
 * Creates members injectors for BluetoothDeviceAutostartSettingsFragment: create checks the
 * instance and returns a new AutostartFragmentInjector holding the stored app and feature
 * components plus the fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;

import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment;

public final class BluetoothDeviceAutostartSettingsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent featureComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // Casting null succeeds, so the check below is what rejects a missing fragment; an
        // instance of any other class fails here with ClassCastException.
        final BluetoothDeviceAutostartSettingsFragment t = (BluetoothDeviceAutostartSettingsFragment) instance;
        if (t == null) {
            throw new NullPointerException();
        } else {
            return new AutostartFragmentInjector(
                    appComponent,
                    featureComponent,
                    t,
                    null
            );
        }
    }

    private BluetoothDeviceAutostartSettingsFragmentInjectorFactory(AppComponent appComponent, MainComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
    }

    /**
     * The marker argument is not used; the providers shown pass null.
     */
    public BluetoothDeviceAutostartSettingsFragmentInjectorFactory(AppComponent appComponent, MainComponent featureComponent, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent);
    }
}
