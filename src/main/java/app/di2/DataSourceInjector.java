/*
 * Member injector for ProfileKey that fills two fields on each inject call. androidInjector comes
 * from the AutostartFragmentInjector's buildFactory, and localDataSource comes from the app
 * component's provider.
 */
package app.di2;

import app.settings.autostart.ProfileKey;

import injector.MembersInjector;


public final class DataSourceInjector implements MembersInjector {
    public final AppComponent app;
    public final AutostartFragmentInjector serviceModule;

    @Override
    public final void inject(Object instance) {
        ProfileKey target = (ProfileKey) instance;
        target.androidInjector = this.serviceModule.buildFactory();
        // The provider is queried at injection time, not at construction, so each inject call
        // takes whatever instance the provider returns at that moment.
        target.localDataSource = this.app.localDataSourceProvider.get();
    }

    public DataSourceInjector(AppComponent app, MainComponent activityModule, AutostartFragmentInjector serviceModule, ProfileKey container, ModuleMarker marker) {
        this(app, activityModule, serviceModule, container);
    }

    private DataSourceInjector(AppComponent app, MainComponent activityModule, AutostartFragmentInjector serviceModule, ProfileKey container) {
        this.app = app;
        this.serviceModule = serviceModule;
    }
}
