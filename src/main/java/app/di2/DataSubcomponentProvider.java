package app.di2;

public final class DataSubcomponentProvider implements m6.a_2 {
  public final SharedModule activityComponent;

  public DataSubcomponentProvider(SharedModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new DataSubcomponentBuilder(activityComponent.appComponent, activityComponent.fragmentComponent, activityComponent.self);
  }
}
