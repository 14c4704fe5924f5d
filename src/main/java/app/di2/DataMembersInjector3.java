/*
 * Injects two members into an AutostartFragmentBase. Its androidInjector comes from the
 * DeviceAutostartMembersInjector held here, and its localDataSource is pulled from the app
 * component's provider when injection runs.
 */
package app.di2;

import app.settings.autostart.AutostartFragmentBase;
import dagger.android.AndroidInjector;

public final class DataMembersInjector3 implements AndroidInjector<Object> {
  public final AppComponent appComponent;

  public final DeviceAutostartMembersInjector activityComponent;

  public DataMembersInjector3(AppComponent appComponent, MainComponent fragmentComponent, DeviceAutostartMembersInjector activityComponent, AutostartFragmentBase autostartFragmentBase) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    injectAutostartFragmentBase((AutostartFragmentBase) instance);
  }

  private AutostartFragmentBase injectAutostartFragmentBase(AutostartFragmentBase instance) {
    instance.androidInjector = activityComponent.createInjectorMap();
    // The provider is queried on each inject call rather than once in the constructor.
    instance.localDataSource = appComponent.localDataSourceProvider.get();
    return instance;
  }
}
