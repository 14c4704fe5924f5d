/*
 * Builds a DeviceAddFragmentMembersInjector for each DeviceAddFragment, passing along the app and
 * screen components set at construction.
 */
package app.di2;

import injection.Injector;
import injection.InjectorFactory;
import java.util.Objects;
import ru.melritra.feature.devices.ui.add.DeviceAddFragment;

public final class DeviceAddFragmentSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  /**
   * Provides buildInjectorFactory to the injectors this factory creates.
   */
  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public DeviceAddFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent, AccessMarker marker) {
    this(appComponent, screenComponent);
  }

  private DeviceAddFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent) {
    this.appComponent = appComponent;
    this.screenComponent = screenComponent;
  }

  @Override
  public Injector create(Object instance) {
    // The cast rejects other types with ClassCastException; null slips through it, and
    // requireNonNull then throws NullPointerException before any injector exists.
    DeviceAddFragment deviceAddFragment = (DeviceAddFragment) instance;
    Objects.requireNonNull(deviceAddFragment);
    return new DeviceAddFragmentMembersInjector(
        appComponent, screenComponent, deviceAddFragment, null);
  }
}
