/*
 * Serves one fragment type: inject casts the instance and assigns whatever buildInjectorFactory
 * returns at that call, so the fragment receives the feature component's bindings as they stand at
 * injection time.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.device.preheater.DevicePreheaterSettingsFragment;

/**
 * Sets DevicePreheaterSettingsFragment.androidInjector from featureComponent; only the feature component
 * is kept from the constructor arguments.
 */
public final class DevicePreheaterSettingsFragmentMembersInjector implements AndroidInjector<Object> {
    public final MainComponent featureComponent;

    @Override
    public final void inject(Object instance) {
        // Any other type throws ClassCastException; a null instance throws NullPointerException at
        // the field assignment.
        final DevicePreheaterSettingsFragment t = (DevicePreheaterSettingsFragment) instance;
        t.androidInjector = featureComponent.buildInjectorFactory();
    }

    private DevicePreheaterSettingsFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, DevicePreheaterSettingsFragment instance) {
        this.featureComponent = featureComponent;
    }

    /**
     * The marker argument is ignored.
     */
    public DevicePreheaterSettingsFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, DevicePreheaterSettingsFragment instance, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent, instance);
    }
}
