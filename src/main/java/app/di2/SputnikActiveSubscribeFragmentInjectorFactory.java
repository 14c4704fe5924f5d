/*
 * Creates members injectors for SputnikActiveSubscribeFragment: create rejects null and returns a
 * new SputnikActiveSubscribeFragmentMembersInjector built from the stored app and feature
 * components and the fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.SputnikActiveSubscribeFragment;

public final class SputnikActiveSubscribeFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent featureComponent;

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Null passes this cast, so the check below catches it; any other type throws
        // ClassCastException.
        final SputnikActiveSubscribeFragment t = (SputnikActiveSubscribeFragment) instance;
        if (t == null) {
            throw new NullPointerException();
        } else {
            return new SputnikActiveSubscribeFragmentMembersInjector(appComponent, featureComponent, t, null);
        }
    }

    private SputnikActiveSubscribeFragmentInjectorFactory(AppComponent appComponent, MainComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
    }

    /**
     * The marker argument is discarded; callers may pass null.
     */
    public SputnikActiveSubscribeFragmentInjectorFactory(AppComponent appComponent, MainComponent featureComponent, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent);
    }
}
