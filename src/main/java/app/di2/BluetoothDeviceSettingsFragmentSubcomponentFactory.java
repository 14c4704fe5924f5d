/*
 * Turns a BluetoothDeviceSettingsFragment into a BluetoothDeviceSettingsFragmentMembersInjector
 * bound to the app and screen components held here. The fragment is checked before the injector is
 * built, so a bad argument fails in create rather than later during injection.
 */
package app.di2;

import injection.Injector;
import injection.InjectorFactory;
import java.util.Objects;
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment;

public final class BluetoothDeviceSettingsFragmentSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public BluetoothDeviceSettingsFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent, AccessMarker marker) {
    this(appComponent, screenComponent);
  }

  private BluetoothDeviceSettingsFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent) {
    this.appComponent = appComponent;
    this.screenComponent = screenComponent;
  }

  @Override
  public Injector create(Object instance) {
    // Wrong types throw ClassCastException here; null passes the cast and is stopped by
    // requireNonNull with NullPointerException.
    BluetoothDeviceSettingsFragment bluetoothDeviceSettingsFragment = (BluetoothDeviceSettingsFragment) instance;
    Objects.requireNonNull(bluetoothDeviceSettingsFragment);
    return new BluetoothDeviceSettingsFragmentMembersInjector(appComponent, screenComponent, bluetoothDeviceSettingsFragment, null);
  }
}
