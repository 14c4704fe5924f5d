/*
 * Hands out a fresh NavTrackingSettingsInjectorFactory on each get call, with nothing cached.
 */
package app.di2;

import javax.inject.Provider;

public final class ProfileViewProvider implements Provider {
    public final MainComponent fragmentComponent;

    public ProfileViewProvider(
            MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        // The component's appComponent and self are fetched on each call and passed in that order.
        AppComponent appComponent = fragmentComponent.appComponent;
        MainComponent presentationComponent = fragmentComponent.self;
        return new NavTrackingSettingsInjectorFactory(
                appComponent,
                presentationComponent);
    }
}
