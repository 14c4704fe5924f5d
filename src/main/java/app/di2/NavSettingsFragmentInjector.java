/*
 * Performs members injection for NavSettingsFragment. inject casts the object and assigns its
 * androidInjector from the MainComponent stored at construction by NavSettingsSubcomponentBuilder.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.nav.NavSettingsFragment;

/**
 * Injects the members of {@link NavSettingsFragment}.
 */
public final class NavSettingsFragmentInjector implements AndroidInjector<Object> {
    public final MainComponent fragmentComponent;

    public NavSettingsFragmentInjector(
            AppComponent appComponent, MainComponent fragmentComponent, NavSettingsFragment navSettingsFragment) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(Object instance) {
        injectNavSettingsFragment((NavSettingsFragment) instance);
    }

    private NavSettingsFragment injectNavSettingsFragment(NavSettingsFragment instance) {
        // buildInjectorFactory is called on every inject rather than once in the constructor.
        instance.androidInjector = fragmentComponent.buildInjectorFactory();
        return instance;
    }
}
