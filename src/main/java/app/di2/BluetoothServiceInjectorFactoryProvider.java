/*
 * Each get() call creates a new BluetoothServiceInjectorFactory from the held AppComponent's self
 * field; nothing is cached between calls.
 */
package app.di2;

import provider.InstanceProvider;

public final class BluetoothServiceInjectorFactoryProvider implements InstanceProvider {
  public final AppComponent appComponent;

  public BluetoothServiceInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new BluetoothServiceInjectorFactory(appComponent.self);
  }
}
