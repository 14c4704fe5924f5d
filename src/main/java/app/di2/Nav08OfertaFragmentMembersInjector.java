/*
 * One inject call writes one result of featureComponent.buildInjectorFactory into the fragment; a
 * later call overwrites it with a newly built one.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08OfertaFragment;

/**
 * Sets Nav08OfertaFragment.androidInjector from featureComponent; the app component and instance given to
 * the constructor are not kept.
 */
public final class Nav08OfertaFragmentMembersInjector implements AndroidInjector<Object> {
    public final MainComponent featureComponent;

    @Override
    public final void inject(Object instance) {
        // A non-Nav08OfertaFragment instance throws ClassCastException; null throws
        // NullPointerException at the assignment.
        final Nav08OfertaFragment t = (Nav08OfertaFragment) instance;
        t.androidInjector = featureComponent.buildInjectorFactory();
    }

    private Nav08OfertaFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, Nav08OfertaFragment instance) {
        this.featureComponent = featureComponent;
    }

    /**
     * The marker argument has no effect.
     */
    public Nav08OfertaFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, Nav08OfertaFragment instance, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent, instance);
    }
}
