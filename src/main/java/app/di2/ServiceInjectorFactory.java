/*
 * Injector factory for VipKey instances. It keeps the app and activity components plus an
 * AutostartFragmentInjector, and returns a new LocalDataSourceMembersInjector for each instance.
 */
package app.di2;

import dagger.android.AndroidInjector;

import app.settings.autostart.VipKey;

import injector.InjectorFactory;

public final class ServiceInjectorFactory implements InjectorFactory {
    public final AppComponent app;
    public final MainComponent activity;

    public final AutostartFragmentInjector serviceModule;

    @Override
    public final AndroidInjector createInjector(Object instance) {
        // A non-VipKey argument fails this cast with ClassCastException. The marker below is
        // passed as null.
        VipKey target = (VipKey) instance;
        return new LocalDataSourceMembersInjector(this.app, this.activity, this.serviceModule, target, null);
    }

    /**
     * The marker is dropped, and the three components are stored.
     */
    public ServiceInjectorFactory(AppComponent app, MainComponent activity, AutostartFragmentInjector serviceModule, ModuleMarker marker) {
        this(app, activity, serviceModule);
    }

    private ServiceInjectorFactory(AppComponent app, MainComponent activity, AutostartFragmentInjector serviceModule) {
        this.app = app;
        this.activity = activity;
        this.serviceModule = serviceModule;
    }
}
