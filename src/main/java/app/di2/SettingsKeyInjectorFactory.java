/*
 * Makes the injector for a SettingsKey from the app and main components plus an
 * AutostartFragmentInjector; the SettingsKeyMembersInjector it returns fills the key's child
 * injector from that AutostartFragmentInjector's buildFactory.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import app.settings.autostart.SettingsKey;

public final class SettingsKeyInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;
    /**
     * One AutostartFragmentInjector is shared by every injector this factory creates.
     */
    public final AutostartFragmentInjector dataComponent;

    public SettingsKeyInjectorFactory(
            AppComponent appComponent,
            MainComponent mainComponent,
            AutostartFragmentInjector dataComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        this.dataComponent = dataComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        SettingsKey settingsKey = (SettingsKey) instance;
        // Null passes the cast and is refused here.
        Objects.requireNonNull(settingsKey);
        return new SettingsKeyMembersInjector(
                appComponent,
                mainComponent,
                dataComponent,
                settingsKey);
    }
}
