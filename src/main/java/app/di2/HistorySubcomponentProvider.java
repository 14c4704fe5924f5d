package app.di2;

public final class HistorySubcomponentProvider implements m6.a_2 {
  public final SharedModule activityComponent;

  public HistorySubcomponentProvider(SharedModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    // Each call returns a new builder holding the shared module's components.
    return new HistorySubcomponentBuilder(activityComponent.appComponent, activityComponent.fragmentComponent, activityComponent.self);
  }
}
