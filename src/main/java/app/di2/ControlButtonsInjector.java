/*
 * Member injector for ControlButtonsFragment. Each inject call casts the instance and stores a new
 * injector, built by the activity component, in its androidInjector field.
 */
package app.di2;

import injector.MembersInjector;

import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment;

public final class ControlButtonsInjector implements MembersInjector {
    public final MainComponent activity;

    @Override
    public final void inject(Object instance) {
        ((ControlButtonsFragment) instance).androidInjector = this.activity.buildInjectorFactory();
    }

    /**
     * The marker is ignored, and only the activity component is kept.
     */
    public ControlButtonsInjector(AppComponent app, MainComponent activity, ControlButtonsFragment fragment, ModuleMarker marker) {
        this(app, activity, fragment);
    }

    private ControlButtonsInjector(AppComponent app, MainComponent activity, ControlButtonsFragment container) {
        this.activity = activity;
    }
}
