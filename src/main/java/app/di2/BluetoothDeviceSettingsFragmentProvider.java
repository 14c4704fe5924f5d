/*
 * Each get() call builds a new BluetoothDeviceSettingsFragmentSubcomponentFactory from the held
 * MainComponent's appComponent and self fields, so every factory gets the same component
 * references.
 */
package app.di2;

import provider.InstanceProvider;

public final class BluetoothDeviceSettingsFragmentProvider implements InstanceProvider {
  public final MainComponent screenComponent;

  public BluetoothDeviceSettingsFragmentProvider(MainComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return new BluetoothDeviceSettingsFragmentSubcomponentFactory(screenComponent.appComponent, screenComponent.self, null);
  }
}
