/*
 * Creates a NavMainSettingsFragmentMembersInjector for each NavMainSettingsFragment it is given,
 * passing along the app and fragment components stored once at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment;

public final class NavMainSettingsInjector implements AndroidInjector.Factory {
    public final MainComponent fragmentComponent;
    public final AppComponent appComponent;

    public NavMainSettingsInjector(
            AppComponent appComponent,
            MainComponent fragmentComponent,
            ModuleMarker moduleMarker) {

        // Forwards without the ModuleMarker, which is never read.
        this(appComponent, fragmentComponent);
    }

    @Override
    public AndroidInjector create(Object instance) {
        NavMainSettingsFragment _fragment = (NavMainSettingsFragment) instance;
        // Null fails here with NullPointerException; a wrong type has already failed the cast with
        // ClassCastException.
        _fragment.getClass();

        return new NavMainSettingsFragmentMembersInjector(
                appComponent,
                fragmentComponent,
                _fragment);
    }

    private NavMainSettingsInjector(
            AppComponent appComponent, MainComponent fragmentComponent) {

        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }
}
