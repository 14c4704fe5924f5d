package app.di2;

public final class TrackingProvider implements m6.a_2 {
  public final MainComponent module;

  public TrackingProvider(MainComponent module) {
    this.module = module;
  }

  /**
   * Each call builds a new BluetoothDevicesSubcomponentBuilder2; nothing is cached here.
   */
  @Override
  public final Object get() {
    MainComponent module = this.module;
    return new BluetoothDevicesSubcomponentBuilder2(module.appComponent, module.self);
  }
}
