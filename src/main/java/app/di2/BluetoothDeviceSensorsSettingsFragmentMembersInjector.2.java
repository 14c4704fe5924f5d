package app.di2;

import injection.Injector;
import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment;

/**
 * Sets the injector factory on a BluetoothDeviceSensorsSettingsFragment. Only the screen component
 * is kept; the app component and instance passed in are dropped.
 */
public final class BluetoothDeviceSensorsSettingsFragmentMembersInjector implements Injector {
  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public BluetoothDeviceSensorsSettingsFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent screenComponent,
      BluetoothDeviceSensorsSettingsFragment instance,
      AccessMarker marker) {
    this(appComponent, screenComponent, instance);
  }

  private BluetoothDeviceSensorsSettingsFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent screenComponent,
      BluetoothDeviceSensorsSettingsFragment instance) {
    this.screenComponent = screenComponent;
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException. A null instance passes the cast and fails on the
    // field write.
    BluetoothDeviceSensorsSettingsFragment bluetoothDeviceSensorsSettingsFragment = (BluetoothDeviceSensorsSettingsFragment) instance;
    bluetoothDeviceSensorsSettingsFragment.injectorFactory =
        screenComponent.buildInjectorFactory();
  }
}
