package app.di2;

import app.settings.autostart.VipKey;

import injector.InjectorFactory;
import injector.MembersInjector;

/**
 * Besides the app and activity components it carries serviceModule, which is handed on to each
 * injector it creates.
 */
public final class ServiceInjectorFactory implements InjectorFactory {
    public final AppComponent app;
    public final FragmentComponent2 activity;

    public final AutostartFragmentInjector serviceModule;

    @Override
    public final MembersInjector createInjector(Object instance) {
        // Anything other than a VipKey throws ClassCastException here.
        VipKey target = (VipKey) instance;
        return new ServiceInjector(this.app, this.activity, this.serviceModule, target, null);
    }

    /**
     * The marker is not read, and callers pass null.
     */
    public ServiceInjectorFactory(AppComponent app, FragmentComponent2 activity, AutostartFragmentInjector serviceModule, ModuleMarker marker) {
        this(app, activity, serviceModule);
    }

    private ServiceInjectorFactory(AppComponent app, FragmentComponent2 activity, AutostartFragmentInjector serviceModule) {
        this.app = app;
        this.activity = activity;
        this.serviceModule = serviceModule;
    }
}
