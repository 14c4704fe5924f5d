package app.di2;

import b5.c_2;
import app.settings.autostart.SettingsKey;

public final class SettingsKeyMembersInjector implements c_2 {
    public final AutostartFragmentInjector dataComponent;

    public SettingsKeyMembersInjector(
            AppComponent appComponent,
            MainComponent mainComponent,
            AutostartFragmentInjector dataComponent,
            SettingsKey instance) {
        this.dataComponent = dataComponent;
    }

    @Override
    public void a(Object instance) {
        SettingsKey settingsKey = (SettingsKey) instance;
        // Only the injector field is set, taken from dataComponent.buildFactory() on each
        // injection.
        settingsKey.androidInjector = dataComponent.buildFactory();
    }
}
