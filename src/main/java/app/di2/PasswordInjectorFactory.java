/*
 * Injector factory for PasswordFragment. createInjector casts the instance and returns a new
 * PasswordFragmentMembersInjector built from the stored app and activity components.
 */
package app.di2;

import dagger.android.AndroidInjector;

import injector.InjectorFactory;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment;

public final class PasswordInjectorFactory implements InjectorFactory {
    public final AppComponent app;
    public final MainComponent activity;

    @Override
    public final AndroidInjector createInjector(Object instance) {
        // A non-matching instance fails this cast with ClassCastException before any injector is
        // made.
        PasswordFragment fragment = (PasswordFragment) instance;
        return new PasswordFragmentMembersInjector(this.app, this.activity, fragment, null);
    }

    /**
     * The marker argument is discarded before delegating.
     */
    public PasswordInjectorFactory(AppComponent app, MainComponent activity, ModuleMarker marker) {
        this(app, activity);
    }

    private PasswordInjectorFactory(AppComponent app, MainComponent activity) {
        this.app = app;
        this.activity = activity;
    }
}
