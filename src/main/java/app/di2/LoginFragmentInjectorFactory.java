/*
 * Makes the injector for a LoginFragment, returning a new LoginFragmentInjector built from the app
 * and main components on each create call.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import ru.melritra.feature.login.ui.LoginFragment;

public final class LoginFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;

    public LoginFragmentInjectorFactory(
            AppComponent appComponent,
            MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // A wrong type fails the cast; null passes it and is stopped by requireNonNull instead.
        LoginFragment fragment = (LoginFragment) instance;
        Objects.requireNonNull(fragment);
        return new LoginFragmentInjector(
                appComponent,
                mainComponent,
                fragment, null);
    }
}
