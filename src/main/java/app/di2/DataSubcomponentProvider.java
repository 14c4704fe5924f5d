package app.di2;

public final class DataSubcomponentProvider implements m6.a_2 {
  public final DeviceAutostartMembersInjector activityComponent;

  public DataSubcomponentProvider(DeviceAutostartMembersInjector activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new DataSubcomponentBuilder(activityComponent.appComponent, activityComponent.moduleComponent, activityComponent.self);
  }
}
