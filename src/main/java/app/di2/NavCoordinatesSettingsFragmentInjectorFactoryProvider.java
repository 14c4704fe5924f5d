/*
 * Supplies a new NavCoordinatesSettingsFragmentInjectorFactory on each get call. It is built from
 * the MainComponent's appComponent and self fields and a null access argument.
 */
package app.di2;

import javax.inject.Provider;

public final class NavCoordinatesSettingsFragmentInjectorFactoryProvider implements Provider {
  public final MainComponent component;

  public NavCoordinatesSettingsFragmentInjectorFactoryProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new NavCoordinatesSettingsFragmentInjectorFactory(
        component.appComponent, component.self, null);
  }
}
