/*
 * Injects a NavControlFragment2 with three members: a child injector from the
 * ControlFragmentMembersInjector, plus a LocalDataSource and a remote config manager from app
 * component providers.
 */
package app.di2;

import app.nav.control.NavControlFragment2;
import dagger.android.AndroidInjector;
import config.RemoteConfigManager;

public final class NavControlFragment2MembersInjector implements AndroidInjector<Object> {
    public final AppComponent appComponent;
    public final ControlFragmentMembersInjector controlFragmentMembersInjector;

    public NavControlFragment2MembersInjector(
            AppComponent appComponent,
            MainComponent mainComponent,
            ControlFragmentMembersInjector controlFragmentMembersInjector,
            NavControlFragment2 instance) {
        this.appComponent = appComponent;
        this.controlFragmentMembersInjector = controlFragmentMembersInjector;
    }

    @Override
    public void inject(Object instance) {
        NavControlFragment2 fragment = (NavControlFragment2) instance;
        // The child injector comes from the control fragment's injector, not the main component.
        fragment.androidInjector = controlFragmentMembersInjector.createInjectorFactory();
        fragment.localDataSource = appComponent.localDataSourceProvider.get();
        // The provider's value is cast, so ClassCastException follows if it returns anything other
        // than a RemoteConfigManager.
        fragment.remoteConfig = (RemoteConfigManager) appComponent.remoteConfigProvider.get();
    }
}
