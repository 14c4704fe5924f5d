/*
 * Fills a ProfileKey's injector and local data source: inject casts the instance, asks the stored
 * dataModule for a fresh injector map, then fetches a data source from the app component's
 * provider.
 */
package app.di2;

import app.settings.autostart.ProfileKey;
import dagger.android.AndroidInjector;

public final class DataMembersInjector implements AndroidInjector<Object> {
    public final AppComponent appComponent;
    public final DeviceAutostartMembersInjector dataModule;

    @Override
    public final void inject(Object instance) {
        // A non-ProfileKey instance throws ClassCastException; a null one throws
        // NullPointerException on the first field write.
        final ProfileKey t = (ProfileKey) instance;
        t.androidInjector = this.dataModule.createInjectorMap();
        t.localDataSource = appComponent.localDataSourceProvider.get();
    }

    private DataMembersInjector(AppComponent appComponent, MainComponent featureComponent, DeviceAutostartMembersInjector dataModule, ProfileKey t) {
        this.appComponent = appComponent;
        this.dataModule = dataModule;
    }

    public DataMembersInjector(AppComponent appComponent, MainComponent featureComponent, DeviceAutostartMembersInjector dataModule, ProfileKey t, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent, dataModule, t);
    }
}
