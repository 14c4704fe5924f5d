/*
 * Member injector for Nav08ActiveSubscribeFragment. inject casts the instance and assigns it a new
 * injector from the activity component's buildInjectorFactory.
 */
package app.di2;

import injector.MembersInjector;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08ActiveSubscribeFragment;

public final class Nav08ActiveSubscribeInjector implements MembersInjector {
    public final MainComponent activity;

    @Override
    public final void inject(Object instance) {
        ((Nav08ActiveSubscribeFragment) instance).androidInjector = this.activity.buildInjectorFactory();
    }

    /**
     * Of the four arguments only the activity component is stored, and the marker may be null.
     */
    public Nav08ActiveSubscribeInjector(AppComponent app, MainComponent activity, Nav08ActiveSubscribeFragment fragment, ModuleMarker marker) {
        this(app, activity, fragment);
    }

    private Nav08ActiveSubscribeInjector(AppComponent app, MainComponent activity, Nav08ActiveSubscribeFragment container) {
        this.activity = activity;
    }
}
