/*
 * Performs members injection for HistoryFragment. inject casts the object and fills its
 * androidInjector from the ControlFragmentMembersInjector. It then creates new GeocodeUseCase and
 * TrackUseCase instances and passes the app component's remote config through setRemoteConfig.
 */
package app.di2;

import app.events.ui.HistoryFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase;
import ru.melritra.common.domain.usecase.track.get.TrackUseCase;

public final class TrackingMembersInjector implements AndroidInjector<Object> {
  public final AppComponent appComponent;

  public final ControlFragmentMembersInjector moduleInstance;

  public TrackingMembersInjector(AppComponent appComponent, MainComponent fragmentComponent, ControlFragmentMembersInjector moduleInstance, HistoryFragment historyFragment) {
    this.appComponent = appComponent;
    this.moduleInstance = moduleInstance;
  }

  @Override
  public void inject(Object instance) {
    injectHistoryFragment((HistoryFragment) instance);
  }

  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    instance.androidInjector = moduleInstance.createInjectorFactory();
    // Throws NullPointerException if the app component's moduleInstance is null. That happens
    // after androidInjector is set but before either use case is built, and the use cases
    // themselves are constructed directly rather than taken from moduleInstance.
    Objects.requireNonNull(appComponent.moduleInstance);
    instance.geoCodeUseCase = new GeocodeUseCase();
    Objects.requireNonNull(appComponent.moduleInstance);
    instance.trackUseCase = new TrackUseCase();
    instance.setRemoteConfig(appComponent.remoteConfigProvider.get());
    return instance;
  }
}
