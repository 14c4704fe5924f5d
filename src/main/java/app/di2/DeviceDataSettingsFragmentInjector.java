/*
 * Injects a DeviceDataSettingsFragment by assigning it the injector that the held MainComponent
 * builds; nothing else is set on the fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment;

public final class DeviceDataSettingsFragmentInjector implements AndroidInjector<Object> {

    public final MainComponent module;

    /**
     * applicationModule, the fragment and the tag are accepted but dropped; only the MainComponent
     * is kept.
     */
    public DeviceDataSettingsFragmentInjector(AppComponent applicationModule, MainComponent module, DeviceDataSettingsFragment instance, ConstructorTag tag) {
        this(applicationModule, module, instance);
    }

    private DeviceDataSettingsFragmentInjector(AppComponent applicationModule, MainComponent module, DeviceDataSettingsFragment instance) {
        this.module = module;
    }

    /**
     * The cast rejects any other type with ClassCastException.
     */
    @Override
    public final void inject(Object instance) {
        ((DeviceDataSettingsFragment) instance).androidInjector = this.module.buildInjectorFactory();
    }

}
