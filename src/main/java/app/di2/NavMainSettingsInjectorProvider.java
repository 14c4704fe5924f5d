/*
 * Supplies a new NavMainSettingsInjector on each get call from the MainComponent's appComponent
 * and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class NavMainSettingsInjectorProvider implements Provider {
  public final MainComponent component;

  public NavMainSettingsInjectorProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new NavMainSettingsInjector(component.appComponent, component.self, null);
  }
}
