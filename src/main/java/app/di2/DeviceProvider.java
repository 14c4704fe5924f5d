package app.di2;

public final class DeviceProvider implements m6.a_2 {
  public final MainComponent module;

  public DeviceProvider(MainComponent module) {
    this.module = module;
  }

  /**
   * Each call builds a new ProfileFragmentInjectorFactory; nothing is cached here.
   */
  @Override
  public final Object get() {
    MainComponent module = this.module;
    return new ProfileFragmentInjectorFactory(module.appComponent, module.self, null);
  }
}
