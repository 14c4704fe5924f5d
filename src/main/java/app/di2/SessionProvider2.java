/*
 * Each get returns a new BluetoothSettingsInjectorFactory from the held MainComponent's
 * appComponent and self; unlike the other providers here, no tag argument is passed.
 */
package app.di2;

import javax.inject.Provider;

public final class SessionProvider2 implements Provider<Object> {
  public final MainComponent module;

  public SessionProvider2(MainComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    MainComponent module = this.module;
    return new BluetoothSettingsInjectorFactory(module.appComponent, module.self);
  }
}
