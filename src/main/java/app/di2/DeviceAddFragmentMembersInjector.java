/*
 * Assigns a DeviceAddFragment's androidInjector from the stored MainComponent's
 * buildInjectorFactory; DeviceAddFragmentSubcomponentFactory.create builds one instance per
 * fragment.
 */
package app.di2;

import injection.Injector;
import ru.melritra.feature.devices.ui.add.DeviceAddFragment;

public final class DeviceAddFragmentMembersInjector implements Injector {
  /**
   * The only state injectMembers reads.
   */
  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public DeviceAddFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent screenComponent,
      DeviceAddFragment instance,
      AccessMarker marker) {
    this(appComponent, screenComponent, instance);
  }

  private DeviceAddFragmentMembersInjector(
      AppComponent appComponent, MainComponent screenComponent, DeviceAddFragment instance) {
    this.screenComponent = screenComponent;
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a DeviceAddFragment throws ClassCastException; a null instance fails
    // with NullPointerException at the assignment.
    DeviceAddFragment deviceAddFragment = (DeviceAddFragment) instance;
    deviceAddFragment.androidInjector = screenComponent.buildInjectorFactory();
  }
}
