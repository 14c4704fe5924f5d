/*
 * Makes the injector for a NavControlFragment2 from the app and main components plus a
 * ControlFragmentMembersInjector, whose createInjectorFactory later supplies that fragment's child
 * injector in NavControlFragment2MembersInjector.
 */
package app.di2;

import java.util.Objects;

import app.nav.control.NavControlFragment2;
import dagger.android.AndroidInjector;

public final class BaseMembersInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;
    /**
     * Held only to be passed into each injector that create returns, so every NavControlFragment2
     * injected through this factory shares it.
     */
    public final ControlFragmentMembersInjector controlFragmentMembersInjector;

    public BaseMembersInjectorFactory(
            AppComponent appComponent,
            MainComponent mainComponent,
            ControlFragmentMembersInjector controlFragmentMembersInjector) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        this.controlFragmentMembersInjector = controlFragmentMembersInjector;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        NavControlFragment2 fragment = (NavControlFragment2) instance;
        // Null survives the cast and is rejected here.
        Objects.requireNonNull(fragment);
        return new NavControlFragment2MembersInjector(
                appComponent,
                mainComponent,
                controlFragmentMembersInjector,
                fragment);
    }
}
