/*
 * Supplies a new HandlerSubcomponentFactory on each get call. It is built from the wrapped
 * AutostartFragmentInjector's appComponent, fragmentComponent and self fields, plus a null access
 * argument.
 */
package app.di2;

import javax.inject.Provider;

public final class HandlerSubcomponentFactoryProvider implements Provider {
  public final AutostartFragmentInjector component;

  public HandlerSubcomponentFactoryProvider(AutostartFragmentInjector component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new HandlerSubcomponentFactory(
        component.appComponent, component.fragmentComponent, component.self, null);
  }
}
