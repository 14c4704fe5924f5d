/*
 * Creates a DataMembersInjector2 for an AutostartFragmentBase, handing it the app, screen and
 * AutostartFragmentInjector components stored here. All three are fixed at construction, so every
 * injector built by one factory shares them.
 */
package app.di2;

import app.settings.autostart.AutostartFragmentBase;
import injection.Injector;
import injection.InjectorFactory;
import java.util.Objects;

public final class DataSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  public final MainComponent screenComponent;

  /**
   * Supplies the androidInjector factory that DataMembersInjector2 assigns to the fragment.
   */
  public final AutostartFragmentInjector dataComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public DataSubcomponentFactory(
      AppComponent appComponent,
      MainComponent screenComponent,
      AutostartFragmentInjector dataComponent,
      AccessMarker marker) {
    this(appComponent, screenComponent, dataComponent);
  }

  private DataSubcomponentFactory(
      AppComponent appComponent,
      MainComponent screenComponent,
      AutostartFragmentInjector dataComponent) {
    this.appComponent = appComponent;
    this.screenComponent = screenComponent;
    this.dataComponent = dataComponent;
  }

  @Override
  public Injector create(Object instance) {
    // Arguments that are not AutostartFragmentBase throw ClassCastException; null is rejected by
    // the next line with NullPointerException.
    AutostartFragmentBase autostartFragmentBase = (AutostartFragmentBase) instance;
    Objects.requireNonNull(autostartFragmentBase);
    return new DataMembersInjector2(
        appComponent, screenComponent, dataComponent, autostartFragmentBase, null);
  }
}
