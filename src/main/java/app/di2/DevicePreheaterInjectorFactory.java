package app.di2;

import injector.InjectorFactory;
import injector.MembersInjector;

import ru.melritra.feature.settings.ui.device.preheater.DevicePreheaterSettingsFragment;

public final class DevicePreheaterInjectorFactory implements InjectorFactory {
    public final AppComponent app;
    public final FragmentComponent2 activity;

    @Override
    public final MembersInjector createInjector(Object instance) {
        // Anything other than a DevicePreheaterSettingsFragment throws ClassCastException here.
        DevicePreheaterSettingsFragment fragment = (DevicePreheaterSettingsFragment) instance;
        // A new injector per call, built from the stored app and activity components.
        return new DevicePreheaterInjector(this.app, this.activity, fragment, null);
    }

    /**
     * The marker is not read, and callers pass null.
     */
    public DevicePreheaterInjectorFactory(AppComponent app, FragmentComponent2 activity, ModuleMarker marker) {
        this(app, activity);
    }

    private DevicePreheaterInjectorFactory(AppComponent app, FragmentComponent2 activity) {
        this.app = app;
        this.activity = activity;
    }
}
