/*
 * Creates the DeviceControlFragment injector: create validates the instance and returns a new
 * RootInjector that shares this factory's app component, feature component and
 * ControlFragmentMembersInjector, so each fragment gets its own RootInjector over the same stored
 * components.
 */
package app.di2;

import dagger.android.AndroidInjector;
import control.device.DeviceControlFragment;

public final class ConfiguredInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent featureComponent;
    public final ControlFragmentMembersInjector sessionModule;

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // A null instance passes this cast and is rejected by the check below; other types throw
        // ClassCastException here.
        final DeviceControlFragment t = (DeviceControlFragment) instance;
        if (t == null) {
            throw new NullPointerException();
        } else {
            return new RootInjector(
                    appComponent,
                    featureComponent,
                    sessionModule,
                    t,
                    null
            );
        }
    }

    private ConfiguredInjectorFactory(AppComponent appComponent, MainComponent featureComponent, ControlFragmentMembersInjector sessionModule) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.sessionModule = sessionModule;
    }

    /**
     * The marker argument is ignored and only selects this public entry point.
     */
    public ConfiguredInjectorFactory(AppComponent appComponent, MainComponent featureComponent, ControlFragmentMembersInjector sessionModule, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent, sessionModule);
    }
}
