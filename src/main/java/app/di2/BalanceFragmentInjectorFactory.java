/*
 * Creates the Dagger Android injector for a BalanceFragment, passing along the app and main
 * components this factory was built with.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.BalanceFragment;

public final class BalanceFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;

    public BalanceFragmentInjectorFactory(
            AppComponent appComponent,
            MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // An argument of another type fails here with ClassCastException; null passes the cast, so
        // requireNonNull rejects it before any injector is built.
        BalanceFragment fragment = (BalanceFragment) instance;
        Objects.requireNonNull(fragment);
        return new BalanceFragmentMembersInjector(
                appComponent,
                mainComponent,
                fragment);
    }
}
