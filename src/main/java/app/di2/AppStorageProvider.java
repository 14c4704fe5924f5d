/*
 * Supplies app storage: each get call returns a new AppStorageImpl, after throwing
 * NullPointerException if the appModule given to the constructor is null.
 */
package app.di2;

import app.di.ScopedProvider;
import ru.melritra.common.domain.storage.AppStorageImpl;

public final class AppStorageProvider implements ScopedProvider {
    public final AppModule appModule;

    public AppStorageProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        if (appModule == null) {
            throw new NullPointerException();
        }
        return new AppStorageImpl();
    }
}
