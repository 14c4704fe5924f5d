/*
 * Creates members injectors for Nav08TariffsFragment: create rejects null and returns a new
 * TariffsFragmentInjector over the stored app and feature components and the given fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment;

public final class Nav08TariffsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent featureComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // Null is not caught by the cast, hence the explicit check; other types throw
        // ClassCastException here.
        final Nav08TariffsFragment t = (Nav08TariffsFragment) instance;
        if (t == null) {
            throw new NullPointerException();
        } else {
            return new TariffsFragmentInjector(
                    appComponent,
                    featureComponent,
                    t,
                    null
            );
        }
    }

    private Nav08TariffsFragmentInjectorFactory(AppComponent appComponent, MainComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
    }

    /**
     * The marker argument is dropped; callers may pass null.
     */
    public Nav08TariffsFragmentInjectorFactory(AppComponent appComponent, MainComponent featureComponent, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent);
    }
}
