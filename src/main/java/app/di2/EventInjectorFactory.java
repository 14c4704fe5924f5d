/*
 * Creates the injector for NavDaysSettingsFragment: create returns a new
 * NavDaysSettingsFragmentInjector carrying the stored app component, feature component and
 * NavPreheaterSettingsFragmentComponent together with the fragment, so those three objects are
 * shared by every injector this factory makes.
 */
package app.di2;

import dagger.android.AndroidInjector;

import autostart.schedule.NavDaysSettingsFragment;

public final class EventInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent featureComponent;
    public final NavPreheaterSettingsFragmentComponent serviceModule;

    @Override
    public final AndroidInjector create(Object instance) {
        // Null passes the cast and is rejected below with NullPointerException; an instance of
        // another class throws ClassCastException.
        final NavDaysSettingsFragment t = (NavDaysSettingsFragment) instance;
        if (t == null) {
            throw new NullPointerException();
        } else {
            return new NavDaysSettingsFragmentInjector(
                    appComponent,
                    featureComponent,
                    serviceModule,
                    t,
                    null
            );
        }
    }

    private EventInjectorFactory(AppComponent appComponent, MainComponent featureComponent, NavPreheaterSettingsFragmentComponent serviceModule) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.serviceModule = serviceModule;
    }

    /**
     * The marker is ignored; only the first three arguments are kept.
     */
    public EventInjectorFactory(AppComponent appComponent, MainComponent featureComponent, NavPreheaterSettingsFragmentComponent serviceModule, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent, serviceModule);
    }
}
