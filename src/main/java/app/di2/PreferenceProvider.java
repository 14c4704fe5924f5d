package app.di2;

public final class PreferenceProvider implements m6.a_2 {
  public final MainComponent module;

  public PreferenceProvider(MainComponent module) {
    this.module = module;
  }

  /**
   * Each call builds a new DeviceSettingsFragmentInjectorFactory; nothing is cached here.
   */
  @Override
  public final Object get() {
    MainComponent module = this.module;
    return new DeviceSettingsFragmentInjectorFactory(module.appComponent, module.self, null);
  }
}
