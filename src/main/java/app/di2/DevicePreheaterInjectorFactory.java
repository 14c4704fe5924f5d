/*
 * Injector factory for DevicePreheaterSettingsFragment. createInjector casts the instance and
 * returns a new DevicePreheaterSettingsFragmentMembersInjector built from the stored app and
 * activity components.
 */
package app.di2;

import dagger.android.AndroidInjector;

import injector.InjectorFactory;

import ru.melritra.feature.settings.ui.device.preheater.DevicePreheaterSettingsFragment;

public final class DevicePreheaterInjectorFactory implements InjectorFactory {
    public final AppComponent app;
    public final MainComponent activity;

    @Override
    public final AndroidInjector createInjector(Object instance) {
        DevicePreheaterSettingsFragment fragment = (DevicePreheaterSettingsFragment) instance;
        // A new injector object is made per call, and the marker is passed as null.
        return new DevicePreheaterSettingsFragmentMembersInjector(this.app, this.activity, fragment, null);
    }

    /**
     * Public constructor; the marker argument is discarded before delegating.
     */
    public DevicePreheaterInjectorFactory(AppComponent app, MainComponent activity, ModuleMarker marker) {
        this(app, activity);
    }

    private DevicePreheaterInjectorFactory(AppComponent app, MainComponent activity) {
        this.app = app;
        this.activity = activity;
    }
}
