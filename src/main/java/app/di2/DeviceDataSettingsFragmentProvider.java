package app.di2;

/**
 * Registered for DeviceDataSettingsFragment in MainComponent's injector map.
 */
public final class DeviceDataSettingsFragmentProvider implements m6.a_2 {
  public final MainComponent mainComponent;

  public DeviceDataSettingsFragmentProvider(final MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    // Every get() returns a new factory built from the main component's references.
    return new DeviceDataSettingsFragmentFactory(mainComponent.appComponent, mainComponent.self, null);
  }
}
