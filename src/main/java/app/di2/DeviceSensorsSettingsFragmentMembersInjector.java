/*
 * Each inject call builds a fresh injector factory through the stored feature component and
 * assigns it to the fragment, so calling inject twice replaces the first result.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment;

/**
 * Sets DeviceSensorsSettingsFragment.androidInjector from featureComponent. Only the feature component is
 * kept from the constructor arguments.
 */
public final class DeviceSensorsSettingsFragmentMembersInjector implements AndroidInjector<Object> {
    public final MainComponent featureComponent;

    @Override
    public final void inject(Object instance) {
        // Passing another type throws ClassCastException; passing null throws NullPointerException
        // when the field is written.
        final DeviceSensorsSettingsFragment t =
                (DeviceSensorsSettingsFragment) instance;
        t.androidInjector = featureComponent.buildInjectorFactory();
    }

    private DeviceSensorsSettingsFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, DeviceSensorsSettingsFragment t) {
        this.featureComponent = featureComponent;
    }

    /**
     * The last argument is unused.
     */
    public DeviceSensorsSettingsFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, DeviceSensorsSettingsFragment t, ModuleMarker settingsConnectionModule) {
        this(appComponent, featureComponent, t);
    }
}
