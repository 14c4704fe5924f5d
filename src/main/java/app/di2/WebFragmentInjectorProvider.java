/*
 * Each get() call creates a new WebFragmentInjector from the held MainComponent's appComponent and
 * self fields, with a null marker.
 */
package app.di2;

import provider.InstanceProvider;

public final class WebFragmentInjectorProvider implements InstanceProvider {
  public final MainComponent screenComponent;

  public WebFragmentInjectorProvider(MainComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return new WebFragmentInjector(screenComponent.appComponent, screenComponent.self, null);
  }
}
