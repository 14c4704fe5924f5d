/*
 * Creates members injectors for DeviceSensorsSettingsFragment: create rejects null, then returns a
 * new DeviceSensorsSettingsFragmentMembersInjector given this factory's app and feature components
 * and the fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment;

public final class DeviceSensorsSettingsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent featureComponent;

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Casting null succeeds, so the check below throws NullPointerException for it; other
        // classes fail here with ClassCastException.
        final DeviceSensorsSettingsFragment t = (DeviceSensorsSettingsFragment) instance;
        if (t == null) {
            throw new NullPointerException();
        } else {
            return new DeviceSensorsSettingsFragmentMembersInjector(appComponent, featureComponent, t, null);
        }
    }

    private DeviceSensorsSettingsFragmentInjectorFactory(AppComponent appComponent, MainComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
    }

    /**
     * The marker argument is discarded; callers may pass null.
     */
    public DeviceSensorsSettingsFragmentInjectorFactory(AppComponent appComponent, MainComponent featureComponent, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent);
    }
}
