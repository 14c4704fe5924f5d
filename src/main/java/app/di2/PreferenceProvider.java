/*
 * Each get returns a new DeviceSettingsFragmentInjectorFactory built from the held MainComponent's
 * appComponent and self, with a null tag.
 */
package app.di2;

import javax.inject.Provider;

public final class PreferenceProvider implements Provider<Object> {
  public final MainComponent module;

  public PreferenceProvider(MainComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    MainComponent module = this.module;
    return new DeviceSettingsFragmentInjectorFactory(module.appComponent, module.self, null);
  }
}
