/*
 * Member injector for SpecialMarksFragment. inject casts the instance and assigns it a new
 * injector from the activity component's buildInjectorFactory.
 */
package app.di2;

import injector.MembersInjector;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment;

public final class SpecialMarksInjector implements MembersInjector {
    public final MainComponent activity;

    @Override
    public final void inject(Object instance) {
        ((SpecialMarksFragment) instance).androidInjector = this.activity.buildInjectorFactory();
    }

    /**
     * Of the four arguments only the activity component is stored, and the marker may be null.
     */
    public SpecialMarksInjector(AppComponent app, MainComponent activity, SpecialMarksFragment fragment, ModuleMarker marker) {
        this(app, activity, fragment);
    }

    private SpecialMarksInjector(AppComponent app, MainComponent activity, SpecialMarksFragment container) {
        this.activity = activity;
    }
}
