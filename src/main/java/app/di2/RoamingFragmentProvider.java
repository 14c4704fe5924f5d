/*
 * Each get() call makes a new RoamingFragmentSubcomponentFactory from the held MainComponent's
 * appComponent and self fields with a null marker.
 */
package app.di2;

import provider.InstanceProvider;

public final class RoamingFragmentProvider implements InstanceProvider {
  public final MainComponent screenComponent;

  public RoamingFragmentProvider(MainComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return new RoamingFragmentSubcomponentFactory(screenComponent.appComponent, screenComponent.self, null);
  }
}
