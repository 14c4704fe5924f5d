package app.di2;

public final class KeyedInjectorSubcomponentProvider implements m6.a_2 {
  public final DeviceAutostartMembersInjector activityComponent;

  public KeyedInjectorSubcomponentProvider(DeviceAutostartMembersInjector activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    // Each call returns a new provider holding the shared module's components.
    return new KeyedInjectorProvider(activityComponent.appComponent, activityComponent.moduleComponent, activityComponent.self, null);
  }
}
