package app.di2;

import b5.c_2;
import ru.melritra.feature.settings.ui.SettingsBluetoothFragment;

public final class SettingsBluetoothFragmentMembersInjector implements c_2 {
    public final MainComponent mainComponent;

    public SettingsBluetoothFragmentMembersInjector(
            AppComponent appComponent,
            MainComponent mainComponent,
            SettingsBluetoothFragment instance) {
        this.mainComponent = mainComponent;
    }

    /**
     * Only the injector field is set, and buildInjectorFactory() is asked of the main component on
     * every injection.
     */
    @Override
    public void a(Object instance) {
        ((SettingsBluetoothFragment) instance).androidInjector = mainComponent.buildInjectorFactory();
    }
}
