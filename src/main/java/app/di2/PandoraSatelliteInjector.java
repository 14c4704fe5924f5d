/*
 * Member injector for PandoraSatelliteFragment. inject casts the instance and assigns it a new
 * injector from the activity component's buildInjectorFactory.
 */
package app.di2;

import injector.MembersInjector;

import ru.melritra.feature.profile.ui.services.pandora_satellite.PandoraSatelliteFragment;

public final class PandoraSatelliteInjector implements MembersInjector {
    public final MainComponent activity;

    @Override
    public final void inject(Object instance) {
        ((PandoraSatelliteFragment) instance).androidInjector = this.activity.buildInjectorFactory();
    }

    /**
     * Of the four arguments only the activity component is stored, and the marker may be null.
     */
    public PandoraSatelliteInjector(AppComponent app, MainComponent activity, PandoraSatelliteFragment fragment, ModuleMarker marker) {
        this(app, activity, fragment);
    }

    private PandoraSatelliteInjector(AppComponent app, MainComponent activity, PandoraSatelliteFragment container) {
        this.activity = activity;
    }
}
