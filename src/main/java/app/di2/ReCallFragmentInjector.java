/*
 * Wraps a ReCallFragment in a new ReCallFragmentMembersInjector together with the two components
 * held since construction; nothing is cached between create calls.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.ReCallFragment;

public final class ReCallFragmentInjector implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainComponent fragmentComponent;

    /**
     * Delegates to the private constructor and drops the ModuleMarker.
     */
    public ReCallFragmentInjector(
            AppComponent appComponent,
            MainComponent fragmentComponent,
            ModuleMarker moduleMarker) {

        this(appComponent, fragmentComponent);
    }

    @Override
    public AndroidInjector create(Object instance) {
        ReCallFragment _fragment = (ReCallFragment) instance;
        // Throws NullPointerException for a null instance, which the cast before it lets through.
        _fragment.getClass();

        return new ReCallFragmentMembersInjector(
                appComponent,
                fragmentComponent,
                _fragment);
    }

    private ReCallFragmentInjector(
            AppComponent appComponent,
            MainComponent fragmentComponent
    ) {

        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }
}
