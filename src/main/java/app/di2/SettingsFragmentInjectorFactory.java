/*
 * Makes the injector for a SettingsFragment, returning a new SettingsFragmentInjector from the app
 * and main components on every call.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.SettingsFragment;

public final class SettingsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;

    public SettingsFragmentInjectorFactory(
            AppComponent appComponent,
            MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // A wrong type fails the cast here; null passes the cast, so requireNonNull stops it
        // before an injector is made.
        SettingsFragment fragment = (SettingsFragment) instance;
        Objects.requireNonNull(fragment);
        return new SettingsFragmentInjector(
                appComponent,
                mainComponent,
                fragment, null);
    }
}
