/*
 * Each get returns a new BluetoothControlFragmentSubcomponentFactory built from the held
 * MainComponent's appComponent and self, with a null tag.
 */
package app.di2;

import javax.inject.Provider;

public final class AuthProvider implements Provider<Object> {
  public final MainComponent module;

  public AuthProvider(MainComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    MainComponent module = this.module;
    return new BluetoothControlFragmentSubcomponentFactory(module.appComponent, module.self, null);
  }
}
