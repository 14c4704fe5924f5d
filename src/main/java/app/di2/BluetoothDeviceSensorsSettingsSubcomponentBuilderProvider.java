/*
 * Hands out a new BluetoothDeviceSensorsSettingsSubcomponentBuilder on each get() call, wired to
 * the held MainComponent's appComponent and self fields, with no caching between calls.
 */
package app.di2;

import provider.InstanceProvider;

public final class BluetoothDeviceSensorsSettingsSubcomponentBuilderProvider
    implements InstanceProvider {
  public final MainComponent screenComponent;

  public BluetoothDeviceSensorsSettingsSubcomponentBuilderProvider(MainComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return new BluetoothDeviceSensorsSettingsSubcomponentBuilder(
        screenComponent.appComponent, screenComponent.self);
  }
}
