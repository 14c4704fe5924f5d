/*
 * Performs members injection for HelpFragment. inject casts the object and assigns its
 * androidInjector from the MainComponent held since construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.help.HelpFragment;

/**
 * Injects the members of {@link HelpFragment}.
 */
public final class HelpFragmentInjector implements AndroidInjector<Object> {
    public final MainComponent fragmentComponent;

    public HelpFragmentInjector(
            AppComponent appComponent, MainComponent fragmentComponent, HelpFragment helpFragment) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public void inject(Object instance) {
        // Any object that is not a HelpFragment throws ClassCastException at this cast.
        injectHelpFragment((HelpFragment) instance);
    }

    private HelpFragment injectHelpFragment(HelpFragment instance) {
        instance.androidInjector = fragmentComponent.buildInjectorFactory();
        return instance;
    }
}
