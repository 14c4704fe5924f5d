/*
 * Each get returns a new ProfileFragmentInjectorFactory built from the held MainComponent's
 * appComponent and self, with a null tag.
 */
package app.di2;

import javax.inject.Provider;

public final class DeviceProvider implements Provider<Object> {
  public final MainComponent module;

  public DeviceProvider(MainComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    MainComponent module = this.module;
    return new ProfileFragmentInjectorFactory(module.appComponent, module.self, null);
  }
}
