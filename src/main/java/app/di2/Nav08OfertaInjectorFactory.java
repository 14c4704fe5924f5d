/*
 * Injector factory for Nav08OfertaFragment. createInjector casts the instance and returns a new
 * Nav08OfertaFragmentMembersInjector built from the stored app and activity components.
 */
package app.di2;

import dagger.android.AndroidInjector;

import injector.InjectorFactory;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08OfertaFragment;

public final class Nav08OfertaInjectorFactory implements InjectorFactory {
    public final AppComponent app;
    public final MainComponent activity;

    @Override
    public final AndroidInjector createInjector(Object instance) {
        // A non-matching instance fails this cast with ClassCastException before any injector is
        // made.
        Nav08OfertaFragment fragment = (Nav08OfertaFragment) instance;
        return new Nav08OfertaFragmentMembersInjector(this.app, this.activity, fragment, null);
    }

    /**
     * The marker argument is discarded before delegating.
     */
    public Nav08OfertaInjectorFactory(AppComponent app, MainComponent activity, ModuleMarker marker) {
        this(app, activity);
    }

    private Nav08OfertaInjectorFactory(AppComponent app, MainComponent activity) {
        this.app = app;
        this.activity = activity;
    }
}
