/*
 * Creates a RemoteConfigMembersInjector for a BottomSheetFragment and passes it the app, screen
 * and FragmentComponent components held by this factory. The result is returned as an
 * AndroidInjector, and all three components are shared by every injector one factory builds.
 */
package app.di2;

import dagger.android.AndroidInjector;

import app.events.ui.BottomSheetFragment;
import injection.InjectorFactory;
import java.util.Objects;

public final class ServiceSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  public final MainComponent screenComponent;

  /**
   * Third component, forwarded unchanged to each RemoteConfigMembersInjector.
   */
  public final FragmentComponent serviceComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public ServiceSubcomponentFactory(
      AppComponent appComponent,
      MainComponent screenComponent,
      FragmentComponent serviceComponent,
      AccessMarker marker) {
    this(appComponent, screenComponent, serviceComponent);
  }

  private ServiceSubcomponentFactory(
      AppComponent appComponent,
      MainComponent screenComponent,
      FragmentComponent serviceComponent) {
    this.appComponent = appComponent;
    this.screenComponent = screenComponent;
    this.serviceComponent = serviceComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // ClassCastException for a non-BottomSheetFragment; null passes the cast and requireNonNull
    // throws NullPointerException.
    BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) instance;
    Objects.requireNonNull(bottomSheetFragment);
    return new RemoteConfigMembersInjector(
        appComponent, screenComponent, serviceComponent, bottomSheetFragment);
  }
}
