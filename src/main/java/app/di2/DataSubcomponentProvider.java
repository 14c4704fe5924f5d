/*
 * Supplies a fresh DataSubcomponentBuilder on each get, built from the appComponent,
 * moduleComponent and self fields of the DeviceAutostartMembersInjector given at construction.
 */
package app.di2;

import javax.inject.Provider;

public final class DataSubcomponentProvider implements Provider<Object> {
  public final DeviceAutostartMembersInjector activityComponent;

  public DataSubcomponentProvider(DeviceAutostartMembersInjector activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new DataSubcomponentBuilder(activityComponent.appComponent, activityComponent.moduleComponent, activityComponent.self);
  }
}
