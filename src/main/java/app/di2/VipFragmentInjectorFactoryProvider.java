/*
 * Each get() call returns a new VipFragmentInjectorFactory built from the held MainComponent's
 * appComponent and self fields and a null marker.
 */
package app.di2;

import provider.InstanceProvider;

public final class VipFragmentInjectorFactoryProvider implements InstanceProvider {
  public final MainComponent screenComponent;

  public VipFragmentInjectorFactoryProvider(MainComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return new VipFragmentInjectorFactory(
        screenComponent.appComponent, screenComponent.self, null);
  }
}
