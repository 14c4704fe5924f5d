/*
 * Produces a HandlerMembersInjector for each TrackingKey, giving it the app, screen and
 * AutostartFragmentInjector components captured at construction. It mirrors
 * DataSubcomponentFactory, which does the same for AutostartFragmentBase.
 */
package app.di2;

import app.settings.autostart.TrackingKey;
import injection.Injector;
import injection.InjectorFactory;
import java.util.Objects;

public final class HandlerSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  public final MainComponent screenComponent;

  /**
   * Source of the androidInjector factory that HandlerMembersInjector assigns.
   */
  public final AutostartFragmentInjector dataComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public HandlerSubcomponentFactory(
      AppComponent appComponent,
      MainComponent screenComponent,
      AutostartFragmentInjector dataComponent,
      AccessMarker marker) {
    this(appComponent, screenComponent, dataComponent);
  }

  private HandlerSubcomponentFactory(
      AppComponent appComponent,
      MainComponent screenComponent,
      AutostartFragmentInjector dataComponent) {
    this.appComponent = appComponent;
    this.screenComponent = screenComponent;
    this.dataComponent = dataComponent;
  }

  @Override
  public Injector create(Object instance) {
    // Other types throw ClassCastException; null passes the cast and requireNonNull rejects it
    // before an injector is built.
    TrackingKey trackingKey = (TrackingKey) instance;
    Objects.requireNonNull(trackingKey);
    return new HandlerMembersInjector(
        appComponent, screenComponent, dataComponent, trackingKey, null);
  }
}
