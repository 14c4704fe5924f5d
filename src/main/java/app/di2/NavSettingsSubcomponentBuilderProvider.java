/*
 * Supplies a new NavSettingsSubcomponentBuilder on each get call from the MainComponent's
 * appComponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class NavSettingsSubcomponentBuilderProvider implements Provider {
  public final MainComponent component;

  public NavSettingsSubcomponentBuilderProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new NavSettingsSubcomponentBuilder(component.appComponent, component.self);
  }
}
