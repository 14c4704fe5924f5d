package app.di2;

public final class KeyedInjectorSubcomponentProvider implements m6.a_2 {
  public final SharedModule activityComponent;

  public KeyedInjectorSubcomponentProvider(SharedModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    // Each call returns a new provider holding the shared module's components.
    return new KeyedInjectorProvider(activityComponent.appComponent, activityComponent.fragmentComponent, activityComponent.self);
  }
}
