/*
 * Injects a TrackingKey with the same two values DataMembersInjector2 gives an
 * AutostartFragmentBase: androidInjector from the AutostartFragmentInjector's buildFactory and
 * localDataSource from the app component's provider. HandlerSubcomponentFactory.create constructs
 * it.
 */
package app.di2;

import app.settings.autostart.TrackingKey;
import injection.Injector;
import ru.melritra.common.data.source.local.LocalDataSource;

public final class HandlerMembersInjector implements Injector {
  public final AppComponent appComponent;

  public final AutostartFragmentInjector dataComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public HandlerMembersInjector(
      AppComponent appComponent,
      MainComponent screenComponent,
      AutostartFragmentInjector dataComponent,
      TrackingKey instance,
      AccessMarker marker) {
    this(appComponent, screenComponent, dataComponent, instance);
  }

  private HandlerMembersInjector(
      AppComponent appComponent,
      MainComponent screenComponent,
      AutostartFragmentInjector dataComponent,
      TrackingKey instance) {
    this.appComponent = appComponent;
    this.dataComponent = dataComponent;
  }

  @Override
  public void injectMembers(Object instance) {
    // A null instance passes the cast and the first assignment then throws NullPointerException;
    // other types fail here with ClassCastException.
    TrackingKey trackingKey = (TrackingKey) instance;
    trackingKey.androidInjector = dataComponent.buildFactory();
    trackingKey.localDataSource = appComponent.localDataSourceProvider.get();
  }
}
