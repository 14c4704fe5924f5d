/*
 * Each get builds a new HistorySubcomponentBuilder from the appComponent, moduleComponent and self
 * fields of the DeviceAutostartMembersInjector held since construction.
 */
package app.di2;

import javax.inject.Provider;

public final class HistorySubcomponentProvider implements Provider<Object> {
  public final DeviceAutostartMembersInjector activityComponent;

  public HistorySubcomponentProvider(DeviceAutostartMembersInjector activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new HistorySubcomponentBuilder(activityComponent.appComponent, activityComponent.moduleComponent, activityComponent.self);
  }
}
