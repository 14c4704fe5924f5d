/*
 * Supplies a new NavPhoneSettingsSubcomponentBuilder on each get call from the MainComponent's
 * appComponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class NavPhoneSettingsSubcomponentBuilderProvider implements Provider {
  public final MainComponent component;

  public NavPhoneSettingsSubcomponentBuilderProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new NavPhoneSettingsSubcomponentBuilder(component.appComponent, component.self);
  }
}
