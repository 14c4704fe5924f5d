package app.di2;

import b5.c_2;
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment;

/**
 * Sets DeviceSensorsSettingsFragment.androidInjector from featureComponent. Only the feature component is
 * kept from the constructor arguments.
 */
public final class DeviceSensorsSettingsFragmentMembersInjector implements c_2 {
    public final MainComponent featureComponent;

    @Override
    public final void a(Object instance) {
        // There is no explicit check: another type fails the cast, and null fails on the field
        // write.
        final DeviceSensorsSettingsFragment t =
                (DeviceSensorsSettingsFragment) instance;
        t.androidInjector = featureComponent.buildInjectorFactory();
    }

    private DeviceSensorsSettingsFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, DeviceSensorsSettingsFragment t) {
        this.featureComponent = featureComponent;
    }

    public DeviceSensorsSettingsFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, DeviceSensorsSettingsFragment t, ModuleMarker settingsConnectionModule) {
        this(appComponent, featureComponent, t);
    }
}
