/*
 * Each get returns a new BluetoothDevicesSubcomponentBuilder2 from the held MainComponent's
 * appComponent and self, without a tag argument.
 */
package app.di2;

import javax.inject.Provider;

public final class TrackingProvider implements Provider<Object> {
  public final MainComponent module;

  public TrackingProvider(MainComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    MainComponent module = this.module;
    return new BluetoothDevicesSubcomponentBuilder2(module.appComponent, module.self);
  }
}
