/*
 * Builds a ScreenMembersInjector for a PreheaterKey. It hands over the app component, the fragment
 * component and a shared DeviceAutostartMembersInjector kept from construction, and every create
 * call reuses all three.
 */
package app.di2;

import app.settings.autostart.PreheaterKey;
import dagger.android.AndroidInjector;

public final class KeyedInjectorProvider implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainComponent fragmentComponent;
    public final DeviceAutostartMembersInjector sharedModule;

    /**
     * The ModuleMarker argument is never read; only the other three are stored.
     */
    public KeyedInjectorProvider(
            AppComponent appComponent,
            MainComponent fragmentComponent,
            DeviceAutostartMembersInjector sharedModule,
            ModuleMarker moduleMarker) {

        this(appComponent, fragmentComponent, sharedModule);
    }

    @Override
    public AndroidInjector create(Object instance) {
        PreheaterKey _key = (PreheaterKey) instance;
        // Rejects null with NullPointerException, because the cast alone accepts null; anything
        // that is not a PreheaterKey has already failed the cast.
        _key.getClass();

        return new ScreenMembersInjector(
                appComponent,
                fragmentComponent,
                sharedModule, _key);
    }

    private KeyedInjectorProvider(
            AppComponent appComponent,
            MainComponent fragmentComponent,
            DeviceAutostartMembersInjector sharedModule) {

        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
        this.sharedModule = sharedModule;
    }
}
