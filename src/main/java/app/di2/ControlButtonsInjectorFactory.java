/*
 * Injector factory for ControlButtonsFragment. It holds the app and activity components and
 * creates a new ControlButtonsInjector for every instance it is given.
 */
package app.di2;

import injector.InjectorFactory;
import injector.MembersInjector;

import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment;

public final class ControlButtonsInjectorFactory implements InjectorFactory {
    public final AppComponent app;
    public final MainComponent activity;

    @Override
    public final MembersInjector createInjector(Object instance) {
        // Casting first means a non-matching instance fails with ClassCastException before any
        // injector is made.
        ControlButtonsFragment fragment = (ControlButtonsFragment) instance;
        return new ControlButtonsInjector(this.app, this.activity, fragment, null);
    }

    public ControlButtonsInjectorFactory(AppComponent app, MainComponent activity, ModuleMarker marker) {
        this(app, activity);
    }

    private ControlButtonsInjectorFactory(AppComponent app, MainComponent activity) {
        this.app = app;
        this.activity = activity;
    }
}
