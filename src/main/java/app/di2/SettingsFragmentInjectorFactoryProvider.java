/*
 * Each get() call returns a new SettingsFragmentInjectorFactory built from the held
 * MainComponent's appComponent and self fields; nothing is cached.
 */
package app.di2;

import provider.InstanceProvider;

public final class SettingsFragmentInjectorFactoryProvider implements InstanceProvider {
  public final MainComponent screenComponent;

  public SettingsFragmentInjectorFactoryProvider(MainComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return new SettingsFragmentInjectorFactory(
        screenComponent.appComponent, screenComponent.self);
  }
}
