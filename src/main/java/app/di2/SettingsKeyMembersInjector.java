/*
 * Sets only a SettingsKey's child injector, built by the AutostartFragmentInjector given at
 * construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import app.settings.autostart.SettingsKey;

public final class SettingsKeyMembersInjector implements AndroidInjector<Object> {
    public final AutostartFragmentInjector dataComponent;

    public SettingsKeyMembersInjector(
            AppComponent appComponent,
            MainComponent mainComponent,
            AutostartFragmentInjector dataComponent,
            SettingsKey instance) {
        this.dataComponent = dataComponent;
    }

    @Override
    public void inject(Object instance) {
        SettingsKey settingsKey = (SettingsKey) instance;
        // buildFactory is called again for each inject call; a wrong type fails the cast first.
        settingsKey.androidInjector = dataComponent.buildFactory();
    }
}
