/*
 * Injects a BluetoothSettingsFragment by assigning it the injector that the held MainComponent
 * builds; no other field of the fragment is set.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment;

public final class BluetoothSettingsFragmentInjector implements AndroidInjector<Object> {

    public final MainComponent module;

    /**
     * applicationModule, the fragment and the tag are accepted but dropped; only the MainComponent
     * is kept.
     */
    public BluetoothSettingsFragmentInjector(AppComponent applicationModule, MainComponent module, BluetoothSettingsFragment instance, ConstructorTag tag) {
        this(applicationModule, module, instance);
    }

    private BluetoothSettingsFragmentInjector(AppComponent applicationModule, MainComponent module, BluetoothSettingsFragment instance) {
        this.module = module;
    }

    /**
     * The cast rejects any other type with ClassCastException.
     */
    @Override
    public final void inject(Object instance) {
        ((BluetoothSettingsFragment) instance).androidInjector = this.module.buildInjectorFactory();
    }

}
