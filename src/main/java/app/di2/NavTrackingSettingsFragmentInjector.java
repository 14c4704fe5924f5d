package app.di2;

import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment;

/**
 * Fills only the androidInjector of a NavTrackingSettingsFragment, using the MainComponent it
 * holds.
 */
public final class NavTrackingSettingsFragmentInjector implements b5.c_2 {

    public final MainComponent module;

    public NavTrackingSettingsFragmentInjector(AppComponent applicationModule, MainComponent module, NavTrackingSettingsFragment instance, ConstructorTag tag) {
        this(applicationModule, module, instance);
    }

    private NavTrackingSettingsFragmentInjector(AppComponent applicationModule, MainComponent module, NavTrackingSettingsFragment instance) {
        this.module = module;
    }

    /**
     * Any other type fails the cast with ClassCastException; buildInjectorFactory is called again
     * on every injection.
     */
    @Override
    public final void a(Object instance) {
        ((NavTrackingSettingsFragment) instance).androidInjector = this.module.buildInjectorFactory();
    }

}
