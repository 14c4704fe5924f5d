/*
 * Supplies a new ScreenSubcomponentFactory on each get call. It is built from the wrapped
 * AutostartFragmentInjector's appComponent, fragmentComponent and self fields, plus a null access
 * argument.
 */
package app.di2;

import javax.inject.Provider;

public final class ScreenSubcomponentFactoryProvider implements Provider {
  public final AutostartFragmentInjector component;

  public ScreenSubcomponentFactoryProvider(AutostartFragmentInjector component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ScreenSubcomponentFactory(
        component.appComponent, component.fragmentComponent, component.self, null);
  }
}
