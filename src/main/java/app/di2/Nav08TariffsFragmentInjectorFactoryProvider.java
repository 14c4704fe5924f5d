/*
 * Supplies a new Nav08TariffsFragmentInjectorFactory on each get call, built from the
 * MainComponent's appComponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class Nav08TariffsFragmentInjectorFactoryProvider implements Provider {
  public final MainComponent component;

  public Nav08TariffsFragmentInjectorFactoryProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new Nav08TariffsFragmentInjectorFactory(component.appComponent, component.self, null);
  }
}
