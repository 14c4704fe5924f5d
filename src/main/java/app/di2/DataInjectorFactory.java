/*
 * Turns a ProfileKey instance into a DataMembersInjector that shares this factory's three stored
 * components; the caller then runs inject on the result to fill the key's fields.
 */
package app.di2;

import app.settings.autostart.ProfileKey;
import dagger.android.AndroidInjector;

/**
 * Factory for ProfileKey injectors. It also passes on dataModule, whose createInjectorMap() fills
 * ProfileKey.androidInjector in DataMembersInjector.
 */
public final class DataInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent featureComponent;
    public final DeviceAutostartMembersInjector dataModule;

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // A null instance survives the cast and is stopped by the explicit check; any
        // non-ProfileKey instance throws ClassCastException instead.
        final ProfileKey t = (ProfileKey) instance;
        if (t == null) {
            throw new NullPointerException();
        } else {
            // The trailing null fills DataMembersInjector's unused marker parameter.
            return new DataMembersInjector(
                    appComponent,
                    featureComponent,
                    dataModule,
                    t,
                    null
            );
        }
    }

    private DataInjectorFactory(AppComponent appComponent, MainComponent featureComponent, DeviceAutostartMembersInjector dataModule) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.dataModule = dataModule;
    }

    /**
     * Only this constructor is public; its marker argument is dropped before delegating.
     */
    public DataInjectorFactory(AppComponent appComponent, MainComponent featureComponent, DeviceAutostartMembersInjector dataModule, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent, dataModule);
    }
}
