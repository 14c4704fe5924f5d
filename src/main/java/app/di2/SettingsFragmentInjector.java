/*
 * Injects a SettingsFragment by assigning it the injector that the held MainComponent builds;
 * nothing else is set.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.SettingsFragment;

public final class SettingsFragmentInjector implements AndroidInjector<Object> {

    public final MainComponent module;

    /**
     * applicationModule, the fragment and the tag are accepted but dropped; only the MainComponent
     * is kept.
     */
    public SettingsFragmentInjector(AppComponent applicationModule, MainComponent module, SettingsFragment instance, ConstructorTag tag) {
        this(applicationModule, module, instance);
    }

    private SettingsFragmentInjector(AppComponent applicationModule, MainComponent module, SettingsFragment instance) {
        this.module = module;
    }

    /**
     * The cast rejects any other type with ClassCastException.
     */
    @Override
    public final void inject(Object instance) {
        ((SettingsFragment) instance).androidInjector = this.module.buildInjectorFactory();
    }

}
