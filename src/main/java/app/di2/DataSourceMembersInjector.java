/*
 * Injects a TrackingKey with two members: a child injector taken from
 * DeviceAutostartMembersInjector's table builder, and a LocalDataSource from the app component's
 * provider.
 */
package app.di2;

import dagger.android.AndroidInjector;
import app.settings.autostart.TrackingKey;
import ru.melritra.common.data.source.local.LocalDataSource;

public final class DataSourceMembersInjector implements AndroidInjector<Object> {
    public final AppComponent appComponent;
    public final DeviceAutostartMembersInjector deviceAutostartMembersInjector;

    public DataSourceMembersInjector(
            AppComponent appComponent,
            MainComponent mainComponent,
            DeviceAutostartMembersInjector deviceAutostartMembersInjector,
            TrackingKey instance) {
        this.appComponent = appComponent;
        this.deviceAutostartMembersInjector = deviceAutostartMembersInjector;
    }

    @Override
    public void inject(Object instance) {
        TrackingKey trackingKey = (TrackingKey) instance;
        // createInjectorMap builds a new table and dispatcher on each call, so every TrackingKey
        // gets its own DispatchingAndroidInjector holding the same 65 entries as the autostart
        // settings fragment's.
        trackingKey.androidInjector = deviceAutostartMembersInjector.createInjectorMap();
        trackingKey.localDataSource =
                appComponent.localDataSourceProvider.get();
    }
}
