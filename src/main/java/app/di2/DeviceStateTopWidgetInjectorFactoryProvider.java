/*
 * Each get() call returns a new DeviceStateTopWidgetInjectorFactory made from the held
 * AppComponent's self field and a null marker.
 */
package app.di2;

import provider.InstanceProvider;

public final class DeviceStateTopWidgetInjectorFactoryProvider implements InstanceProvider {
  public final AppComponent appComponent;

  public DeviceStateTopWidgetInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new DeviceStateTopWidgetInjectorFactory(appComponent.self, null);
  }
}
