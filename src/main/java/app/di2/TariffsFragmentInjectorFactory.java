/*
 * Creates members injectors for TariffsFragment: create rejects null and returns a new
 * TariffsFragmentMembersInjector holding this factory's app and feature components and the
 * fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;

import ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment;

public final class TariffsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent featureComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // Casting null succeeds, so the explicit check throws NullPointerException for it; another
        // class fails here with ClassCastException.
        final TariffsFragment t = (TariffsFragment) instance;
        if (t == null) {
            throw new NullPointerException();
        } else {
            return new TariffsFragmentMembersInjector(
                    appComponent,
                    featureComponent,
                    t,
                    null
            );
        }
    }

    private TariffsFragmentInjectorFactory(AppComponent appComponent, MainComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
    }

    /**
     * The marker argument is discarded after selecting this constructor.
     */
    public TariffsFragmentInjectorFactory(AppComponent appComponent, MainComponent featureComponent, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent);
    }
}
