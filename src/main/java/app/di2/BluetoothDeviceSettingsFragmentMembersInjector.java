/*
 * Fills a BluetoothDeviceSettingsFragment's androidInjector field with the injector factory built
 * by the MainComponent this injector was created with.
 * BluetoothDeviceSettingsFragmentSubcomponentFactory.create builds one of these per fragment,
 * after rejecting a null fragment.
 */
package app.di2;

import injection.Injector;
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment;

public final class BluetoothDeviceSettingsFragmentMembersInjector implements Injector {
  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public BluetoothDeviceSettingsFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent screenComponent,
      BluetoothDeviceSettingsFragment instance,
      AccessMarker marker) {
    this(appComponent, screenComponent, instance);
  }

  private BluetoothDeviceSettingsFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent screenComponent,
      BluetoothDeviceSettingsFragment instance) {
    this.screenComponent = screenComponent;
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a BluetoothDeviceSettingsFragment fails here with
    // ClassCastException; a null one passes the cast and then fails at the assignment below with
    // NullPointerException.
    BluetoothDeviceSettingsFragment bluetoothDeviceSettingsFragment = (BluetoothDeviceSettingsFragment) instance;
    bluetoothDeviceSettingsFragment.androidInjector =
        screenComponent.buildInjectorFactory();
  }
}
