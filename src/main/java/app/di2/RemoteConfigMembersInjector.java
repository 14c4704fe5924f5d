/*
 * Performs members injection for BottomSheetFragment. inject casts the object, sets its
 * androidInjector from the held FragmentComponent's buildFactory, and sets its remoteConfig from
 * the app component's provider.
 */
package app.di2;

import app.events.ui.BottomSheetFragment;
import dagger.android.AndroidInjector;

public final class RemoteConfigMembersInjector implements AndroidInjector<Object> {
    public final FragmentComponent moduleInstance;
    public final AppComponent appComponent;

    public RemoteConfigMembersInjector(
            AppComponent appComponent, MainComponent fragmentComponent, FragmentComponent moduleInstance, BottomSheetFragment bottomSheetFragment) {
        this.moduleInstance = moduleInstance;
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
        injectRemoteConfig((BottomSheetFragment) instance);
    }

    private BottomSheetFragment injectRemoteConfig(BottomSheetFragment instance) {
        // Both values are fetched on every inject call and are not cached in this injector.
        instance.androidInjector = moduleInstance.buildFactory();
        instance.remoteConfig = appComponent.remoteConfigProvider.get();
        return instance;
    }
}
