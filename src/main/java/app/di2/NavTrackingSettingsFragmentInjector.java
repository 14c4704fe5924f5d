/*
 * Injects a NavTrackingSettingsFragment by assigning it the injector that the held MainComponent
 * builds; no other field is set.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment;

public final class NavTrackingSettingsFragmentInjector implements AndroidInjector<Object> {

    public final MainComponent module;

    /**
     * applicationModule, the fragment and the tag are accepted but dropped; only the MainComponent
     * is kept.
     */
    public NavTrackingSettingsFragmentInjector(AppComponent applicationModule, MainComponent module, NavTrackingSettingsFragment instance, ConstructorTag tag) {
        this(applicationModule, module, instance);
    }

    private NavTrackingSettingsFragmentInjector(AppComponent applicationModule, MainComponent module, NavTrackingSettingsFragment instance) {
        this.module = module;
    }

    /**
     * The cast rejects any other type with ClassCastException.
     */
    @Override
    public final void inject(Object instance) {
        ((NavTrackingSettingsFragment) instance).androidInjector = this.module.buildInjectorFactory();
    }

}
