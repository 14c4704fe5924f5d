/*
 * Performs members injection for RulesSettingsFragment. inject casts the object and sets its
 * androidInjector from the MainComponent held since construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment;

/**
 * Injects the members of {@link RulesSettingsFragment}.
 */
public final class RulesSettingsFragmentInjector implements AndroidInjector<Object> {
    public final MainComponent fragmentComponent;

    public RulesSettingsFragmentInjector(
            AppComponent appComponent, MainComponent fragmentComponent, RulesSettingsFragment rulesSettingsFragment) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(Object instance) {
        // A null argument passes the cast and then throws NullPointerException at the field write.
        // Other types throw ClassCastException here.
        injectRulesSettingsFragment((RulesSettingsFragment) instance);
    }

    private RulesSettingsFragment injectRulesSettingsFragment(RulesSettingsFragment instance) {
        instance.androidInjector = fragmentComponent.buildInjectorFactory();
        return instance;
    }
}
