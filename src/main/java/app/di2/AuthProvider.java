package app.di2;

public final class AuthProvider implements m6.a_2 {
  public final MainComponent module;

  public AuthProvider(MainComponent module) {
    this.module = module;
  }

  /**
   * Each call builds a new BluetoothControlFragmentSubcomponentFactory; nothing is cached here.
   */
  @Override
  public final Object get() {
    MainComponent module = this.module;
    return new BluetoothControlFragmentSubcomponentFactory(module.appComponent, module.self, null);
  }
}
