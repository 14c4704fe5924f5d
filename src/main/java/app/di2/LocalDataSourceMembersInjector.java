/*
 * Fills a VipKey: inject stores the dispatching factory built by the stored
 * AutostartFragmentInjector, then a data source fetched from the app component's
 * localDataSourceProvider.
 */
package app.di2;

import app.settings.autostart.VipKey;
import dagger.android.AndroidInjector;

public final class LocalDataSourceMembersInjector implements AndroidInjector<Object> {
    public final AppComponent appComponent;
    public final AutostartFragmentInjector fragmentInjector;

    @Override
    public final void inject(Object instance) {
        // Another type throws ClassCastException; null throws NullPointerException on the first
        // assignment.
        final VipKey t = (VipKey) instance;
        t.androidInjector = fragmentInjector.buildFactory();
        t.localDataSource = appComponent.localDataSourceProvider.get();
    }

    /**
     * The feature component and key are not kept, since inject reads neither.
     */
    private LocalDataSourceMembersInjector(AppComponent appComponent, MainComponent featureComponent, AutostartFragmentInjector fragmentInjector, VipKey instance) {
        this.appComponent = appComponent;
        this.fragmentInjector = fragmentInjector;
    }

    public LocalDataSourceMembersInjector(AppComponent appComponent, MainComponent featureComponent, AutostartFragmentInjector fragmentInjector, VipKey instance, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent, fragmentInjector, instance);
    }
}
