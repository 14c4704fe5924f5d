/*
 * Supplies a new ConfiguredInjectorFactory on every get call. Each one uses the wrapped
 * ControlFragmentMembersInjector's appComponent, fragmentModule and self fields, plus a null
 * access argument.
 */
package app.di2;

import javax.inject.Provider;

public final class ConfiguredInjectorFactoryProvider implements Provider {
  public final ControlFragmentMembersInjector component;

  public ConfiguredInjectorFactoryProvider(ControlFragmentMembersInjector component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ConfiguredInjectorFactory(
        component.appComponent, component.fragmentModule, component.self, null);
  }
}
