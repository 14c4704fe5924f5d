/*
 * Supplies a new BaseMembersInjectorFactory on every get call. Each one is built from the
 * appComponent, fragmentModule and self fields of the wrapped ControlFragmentMembersInjector.
 */
package app.di2;

import javax.inject.Provider;

public final class BaseMembersInjectorFactoryProvider implements Provider {
  public final ControlFragmentMembersInjector component;

  public BaseMembersInjectorFactoryProvider(ControlFragmentMembersInjector component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new BaseMembersInjectorFactory(
        component.appComponent, component.fragmentModule, component.self);
  }
}
