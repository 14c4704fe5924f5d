/*
 * Each get() call builds a new NavPreheaterSettingsFragment2InjectorFactory from the held
 * NavPreheaterSettingsFragmentComponent's appComponent, fragmentComponent and self fields with a
 * null marker, so every child factory shares that component's references.
 */
package app.di2;

import provider.InstanceProvider;

public final class NavPreheaterChildInjectorFactoryProvider implements InstanceProvider {
  public final NavPreheaterSettingsFragmentComponent navPreheaterComponent;

  public NavPreheaterChildInjectorFactoryProvider(
      NavPreheaterSettingsFragmentComponent navPreheaterComponent) {
    this.navPreheaterComponent = navPreheaterComponent;
  }

  @Override
  public Object get() {
    return new NavPreheaterSettingsFragment2InjectorFactory(
        navPreheaterComponent.appComponent,
        navPreheaterComponent.fragmentComponent,
        navPreheaterComponent.self,
        null);
  }
}
