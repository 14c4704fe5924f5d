/*
 * Supplies a new ServiceInjectorFactory on each get call. It is built from the wrapped
 * AutostartFragmentInjector's appComponent, fragmentComponent and self fields, plus a null access
 * argument.
 */
package app.di2;

import javax.inject.Provider;

public final class ServiceInjectorFactoryProvider implements Provider {
  public final AutostartFragmentInjector component;

  public ServiceInjectorFactoryProvider(AutostartFragmentInjector component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ServiceInjectorFactory(
        component.appComponent, component.fragmentComponent, component.self, null);
  }
}
