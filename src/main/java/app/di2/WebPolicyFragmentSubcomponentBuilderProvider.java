/*
 * Supplies a new WebPolicyFragmentSubcomponentBuilder on each get call from the MainComponent's
 * appComponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class WebPolicyFragmentSubcomponentBuilderProvider implements Provider {
  public final MainComponent component;

  public WebPolicyFragmentSubcomponentBuilderProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new WebPolicyFragmentSubcomponentBuilder(component.appComponent, component.self);
  }
}
