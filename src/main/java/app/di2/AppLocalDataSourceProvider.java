/*
 * Supplies the app's local data source: each get call builds a new AppLocalDataSource, after
 * throwing NullPointerException if the stored appModule is null.
 */
package app.di2;

import app.di.ScopedProvider;
import ru.melritra.common.data.source.local.AppLocalDataSource;

public final class AppLocalDataSourceProvider implements ScopedProvider {
    public final AppModule appModule;

    public AppLocalDataSourceProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        if (appModule == null) {
            throw new NullPointerException();
        }
        return new AppLocalDataSource();
    }
}
