/*
 * Supplies a new SpecialMarksFragmentSubcomponentFactory on each get call from the MainComponent's
 * appComponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class SpecialMarksFragmentSubcomponentFactoryProvider implements Provider {
  public final MainComponent component;

  public SpecialMarksFragmentSubcomponentFactoryProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new SpecialMarksFragmentSubcomponentFactory(component.appComponent, component.self, null);
  }
}
