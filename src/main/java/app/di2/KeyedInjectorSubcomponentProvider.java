/*
 * Each get returns a new KeyedInjectorProvider made from the held DeviceAutostartMembersInjector's
 * appComponent, moduleComponent and self fields, with null passed as the fourth argument.
 */
package app.di2;

import javax.inject.Provider;

public final class KeyedInjectorSubcomponentProvider implements Provider<Object> {
  public final DeviceAutostartMembersInjector activityComponent;

  public KeyedInjectorSubcomponentProvider(DeviceAutostartMembersInjector activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new KeyedInjectorProvider(activityComponent.appComponent, activityComponent.moduleComponent, activityComponent.self, null);
  }
}
