/*
 * Injects an AutostartFragmentBase, taking androidInjector from the AutostartFragmentInjector's
 * buildFactory and localDataSource from the app component's localDataSourceProvider.
 * DataSubcomponentFactory.create constructs it after a null check on the fragment.
 */
package app.di2;

import app.settings.autostart.AutostartFragmentBase;
import injection.Injector;
import ru.melritra.common.data.source.local.LocalDataSource;

public final class DataMembersInjector2 implements Injector {
  public final AppComponent appComponent;

  public final AutostartFragmentInjector dataComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public DataMembersInjector2(
      AppComponent appComponent,
      MainComponent screenComponent,
      AutostartFragmentInjector dataComponent,
      AutostartFragmentBase instance,
      AccessMarker marker) {
    this(appComponent, screenComponent, dataComponent, instance);
  }

  private DataMembersInjector2(
      AppComponent appComponent,
      MainComponent screenComponent,
      AutostartFragmentInjector dataComponent,
      AutostartFragmentBase instance) {
    this.appComponent = appComponent;
    this.dataComponent = dataComponent;
  }

  @Override
  public void injectMembers(Object instance) {
    // A null instance passes this cast, then the first assignment throws NullPointerException;
    // other types fail here with ClassCastException.
    AutostartFragmentBase autostartFragmentBase = (AutostartFragmentBase) instance;
    autostartFragmentBase.androidInjector = dataComponent.buildFactory();
    // The data source is fetched from the provider at each injection, not captured when this
    // injector is constructed.
    autostartFragmentBase.localDataSource =
        appComponent.localDataSourceProvider.get();
  }
}
