/*
 * Supplies a new ContactInfoFragmentFactory on each get call, built from the MainComponent's
 * appComponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ContactInfoFragmentFactoryProvider implements Provider {
  public final MainComponent component;

  public ContactInfoFragmentFactoryProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ContactInfoFragmentFactory(component.appComponent, component.self, null);
  }
}
