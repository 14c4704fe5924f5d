/*
 * Each get() call builds a new EventInjectorFactory from the held
 * NavPreheaterSettingsFragmentComponent's appComponent, fragmentComponent and self fields, the
 * same three that NavPreheaterChildInjectorFactoryProvider uses.
 */
package app.di2;

import provider.InstanceProvider;

public final class EventInjectorFactoryProvider implements InstanceProvider {
  public final NavPreheaterSettingsFragmentComponent navPreheaterComponent;

  public EventInjectorFactoryProvider(NavPreheaterSettingsFragmentComponent navPreheaterComponent) {
    this.navPreheaterComponent = navPreheaterComponent;
  }

  @Override
  public Object get() {
    return new EventInjectorFactory(
        navPreheaterComponent.appComponent,
        navPreheaterComponent.fragmentComponent,
        navPreheaterComponent.self,
        null);
  }
}
