/*
 * Makes the injector for a NavTrackingSettingsFragment, returning a new
 * NavTrackingSettingsFragmentInjector from the app and main components on each call.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment;

public final class NavTrackingSettingsInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;

    public NavTrackingSettingsInjectorFactory(
            AppComponent appComponent,
            MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // Other types fail this cast; a null argument passes it and is rejected on the next line,
        // so no injector is ever built for null.
        NavTrackingSettingsFragment fragment = (NavTrackingSettingsFragment) instance;
        Objects.requireNonNull(fragment);
        return new NavTrackingSettingsFragmentInjector(
                appComponent,
                mainComponent,
                fragment, null);
    }
}
