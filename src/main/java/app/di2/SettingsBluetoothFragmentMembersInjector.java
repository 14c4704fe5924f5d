/*
 * Sets a SettingsBluetoothFragment's child injector from the main component, the same source
 * BalanceFragment's injector uses.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.SettingsBluetoothFragment;

public final class SettingsBluetoothFragmentMembersInjector implements AndroidInjector<Object> {
    public final MainComponent mainComponent;

    public SettingsBluetoothFragmentMembersInjector(
            AppComponent appComponent,
            MainComponent mainComponent,
            SettingsBluetoothFragment instance) {
        this.mainComponent = mainComponent;
    }

    /**
     * The cast is inline, so a wrong type throws ClassCastException before the main component is
     * asked for anything.
     */
    @Override
    public void inject(Object instance) {
        ((SettingsBluetoothFragment) instance).androidInjector = mainComponent.buildInjectorFactory();
    }
}
