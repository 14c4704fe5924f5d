/*
 * Returns a new LoginFragmentInjectorFactory on every get call, built from the held
 * MainComponent's appComponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ProfileServiceProvider implements Provider {
    public final MainComponent fragmentComponent;

    public ProfileServiceProvider(
            MainComponent fragmentComponent) {


        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        // Both fields are read when get runs, not in the constructor.
        AppComponent appComponent = fragmentComponent.appComponent;
        MainComponent presentationComponent = fragmentComponent.self;
        return new LoginFragmentInjectorFactory(
                appComponent,
                presentationComponent);

    }
}
