/*
 * Each get() call builds a new ScreenInjectorFactory from the held
 * DeviceAutostartMembersInjector's appComponent, moduleComponent and self fields, passed in that
 * order with a null marker.
 */
package app.di2;

import provider.InstanceProvider;

public final class ScreenInjectorFactoryProvider implements InstanceProvider {
  public final DeviceAutostartMembersInjector autostartComponent;

  public ScreenInjectorFactoryProvider(DeviceAutostartMembersInjector autostartComponent) {
    this.autostartComponent = autostartComponent;
  }

  @Override
  public Object get() {
    return new ScreenInjectorFactory(
        autostartComponent.appComponent,
        autostartComponent.moduleComponent,
        autostartComponent.self,
        null);
  }
}
