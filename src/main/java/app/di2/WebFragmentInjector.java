/*
 * For each WebFragment passed to create, returns a new WebFragmentMembersInjector carrying the
 * stored app and fragment components.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.help.WebFragment;

public final class WebFragmentInjector implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainComponent fragmentComponent;

    /**
     * ModuleMarker is never used; only the two components reach the private constructor.
     */
    public WebFragmentInjector(
            AppComponent appComponent,
            MainComponent fragmentComponent,
            ModuleMarker moduleMarker) {

        this(appComponent, fragmentComponent);
    }

    @Override
    public AndroidInjector create(Object instance) {
        WebFragment _webFragment = (WebFragment) instance;
        // Fails fast on null with NullPointerException, since casting null to WebFragment
        // succeeds.
        _webFragment.getClass();


        return new WebFragmentMembersInjector(
                appComponent,
                fragmentComponent,
                _webFragment);
    }

    private WebFragmentInjector(AppComponent appComponent, MainComponent fragmentComponent) {

        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }
}
