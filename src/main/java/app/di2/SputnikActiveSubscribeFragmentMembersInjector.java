/*
 * inject asks the stored feature component for a new injector factory on each call and assigns it
 * to the fragment, so repeated injection replaces the earlier value.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.SputnikActiveSubscribeFragment;

/**
 * Sets SputnikActiveSubscribeFragment.androidInjector from featureComponent; the app component and
 * instance given to the constructor are not kept.
 */
public final class SputnikActiveSubscribeFragmentMembersInjector implements AndroidInjector<Object> {
    public final MainComponent featureComponent;

    @Override
    public final void inject(Object instance) {
        // Another type throws ClassCastException; null throws NullPointerException when the field
        // is written.
        final SputnikActiveSubscribeFragment t = (SputnikActiveSubscribeFragment) instance;
        t.androidInjector = featureComponent.buildInjectorFactory();
    }

    private SputnikActiveSubscribeFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, SputnikActiveSubscribeFragment instance) {
        this.featureComponent = featureComponent;
    }

    /**
     * The last argument has no effect on the result.
     */
    public SputnikActiveSubscribeFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, SputnikActiveSubscribeFragment instance, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent, instance);
    }
}
