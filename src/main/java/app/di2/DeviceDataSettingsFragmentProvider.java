/*
 * Supplies the injector factory that MainComponent registers for DeviceDataSettingsFragment.
 */
package app.di2;

import javax.inject.Provider;

public final class DeviceDataSettingsFragmentProvider implements Provider<Object> {
  public final MainComponent mainComponent;

  public DeviceDataSettingsFragmentProvider(final MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    // Each get returns a new factory built from the current appComponent and self of the owning
    // component.
    return new DeviceDataSettingsFragmentFactory(mainComponent.appComponent, mainComponent.self, null);
  }
}
