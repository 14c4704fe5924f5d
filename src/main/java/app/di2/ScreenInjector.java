/*
 * Injects a SettingsKey by assigning it the result of createInjectorMap on the
 * DeviceAutostartMembersInjector it holds.
 */
package app.di2;

import app.settings.autostart.SettingsKey;
import dagger.android.AndroidInjector;

public final class ScreenInjector implements AndroidInjector<Object> {

    public final DeviceAutostartMembersInjector factory;

    /**
     * Only the DeviceAutostartMembersInjector is kept; the two components, the SettingsKey and the
     * tag are dropped.
     */
    public ScreenInjector(AppComponent applicationModule, MainComponent module, DeviceAutostartMembersInjector factory, SettingsKey instance, ConstructorTag tag) {
        this(applicationModule, module, factory, instance);
    }

    private ScreenInjector(AppComponent applicationModule, MainComponent module, DeviceAutostartMembersInjector factory, SettingsKey instance) {
        this.factory = factory;
    }

    /**
     * createInjectorMap is called again on each inject; any non-SettingsKey argument fails the
     * cast first.
     */
    @Override
    public final void inject(Object instance) {
        ((SettingsKey) instance).androidInjector = this.factory.createInjectorMap();
    }

}
