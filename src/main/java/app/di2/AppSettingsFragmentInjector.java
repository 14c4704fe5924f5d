/*
 * Performs members injection for an AppSettingsFragment. inject casts the incoming object and sets
 * its androidInjector field from the MainComponent held since construction. Instances are created
 * by AppSettingsSubcomponentBuilder.create after a null check on the fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.app.AppSettingsFragment;

/**
 * Injects the members of {@link AppSettingsFragment}.
 */
public final class AppSettingsFragmentInjector implements AndroidInjector<Object> {
    public final MainComponent fragmentComponent;

    public AppSettingsFragmentInjector(
            AppComponent appComponent, MainComponent fragmentComponent, AppSettingsFragment appSettingsFragment) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(Object instance) {
        // An argument of any other type throws ClassCastException here, and the instance returned
        // by the helper is discarded.
        injectAppSettingsFragment((AppSettingsFragment) instance);
    }

    private AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment instance) {
        instance.androidInjector = fragmentComponent.buildInjectorFactory();
        return instance;
    }
}
